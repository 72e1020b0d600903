// Stand-in for Material Components' CheckableImageButton: a platform ImageButton that can be checked.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.Checkable;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton implements Checkable {
    /** Whether the button is checkable. */
    public boolean checkable = true;
    private boolean checked;

    public CheckableImageButton(Context context) { super(context); }

    @Override public boolean isChecked() { return checked; }

    @Override public void setChecked(boolean checked) {
        if (checkable && this.checked != checked) { this.checked = checked; refreshDrawableState(); }
    }

    @Override public void toggle() { setChecked(!checked); }
}

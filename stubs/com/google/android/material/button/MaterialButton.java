// Stand-in for Material Components' MaterialButton: a platform Button that can be checked.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

public class MaterialButton extends Button implements Checkable {
    private boolean checked;

    public MaterialButton(Context context) { super(context); }

    public MaterialButton(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override public boolean isChecked() { return checked; }

    /**
     * Unlike Material, this ignores whether the button is checkable and notifies no check
     * listeners.
     */
    @Override public void setChecked(boolean checked) { this.checked = checked; refreshDrawableState(); }

    @Override public void toggle() { setChecked(!checked); }
}

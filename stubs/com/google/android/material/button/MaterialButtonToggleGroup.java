// Stand-in for Material Components' MaterialButtonToggleGroup: a row of buttons.
package com.google.android.material.button;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * No checked-button tracking or single selection, unlike Material's group.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) { super(context); }

    /** Whether the child at index is not GONE. */
    public boolean isChildVisible(int index) { return getChildAt(index).getVisibility() != View.GONE; }
}

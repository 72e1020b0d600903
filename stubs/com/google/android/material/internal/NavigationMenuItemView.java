// Stand-in for Material Components' NavigationMenuItemView: one row of a navigation menu.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.LinearLayout;

public class NavigationMenuItemView extends LinearLayout {
    /** Whether the item is checkable. */
    public boolean checkable;

    public NavigationMenuItemView(Context context) { super(context); }
}

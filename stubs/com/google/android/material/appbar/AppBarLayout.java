// Stand-in for Material Components' AppBarLayout: a vertical LinearLayout that keeps its last insets.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import insets.WindowInsetsWrapper;

public class AppBarLayout extends LinearLayout {
    /** The last window insets applied. */
    public WindowInsetsWrapper t;
    /** The status-bar foreground. */
    public Drawable H;

    public AppBarLayout(Context context) { this(context, null); }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() { return t != null ? t.topInset() : 0; }
}

// Stand-in for Material Components' AppBarLayout: a vertical LinearLayout that keeps its last insets.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

/**
 * statusBarForeground is never drawn here; Material paints it over the top inset.
 */
public class AppBarLayout extends LinearLayout {
    /** The last window insets applied. */
    public WindowInsetsCompat lastInsets;
    /** The status-bar foreground. */
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) { this(context, null); }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() { return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0; }
}

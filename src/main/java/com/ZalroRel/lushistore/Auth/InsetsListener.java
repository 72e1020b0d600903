/*
 * Window-insets listener that sets the view's padding on all four sides to the system-window
 * insets each time they are applied.
 */
package com.ZalroRel.lushistore.Auth;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** LoginActivity's insets listener (kind 6): pads the screen by the system bars it is drawn under. */
public final class InsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}

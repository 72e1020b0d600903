// Stands in for AndroidX Core's WindowInsetsCompat: the system-bar insets of a platform WindowInsets.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * This needs the API 30 type-based getInsets, while AndroidX also serves older API levels.
     */
    private Insets bars() {
        return insets.getInsets(WindowInsets.Type.systemBars());
    }

    public int getSystemWindowInsetLeft() {
        return bars().left;
    }

    public int getSystemWindowInsetTop() {
        return bars().top;
    }

    public int getSystemWindowInsetRight() {
        return bars().right;
    }

    public int getSystemWindowInsetBottom() {
        return bars().bottom;
    }
}

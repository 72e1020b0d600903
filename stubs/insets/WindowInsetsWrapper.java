// Stands in for AndroidX Core's WindowInsetsCompat: the system-bar insets of a platform WindowInsets.
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    private Insets bars() {
        return insets.getInsets(WindowInsets.Type.systemBars());
    }

    public int leftInset() {
        return bars().left;
    }

    public int topInset() {
        return bars().top;
    }

    public int rightInset() {
        return bars().right;
    }

    public int bottomInset() {
        return bars().bottom;
    }
}

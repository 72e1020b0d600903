// Stands in for the bottom-sheet dialog's edge-to-edge callback: it keeps the insets it was built
// from; applying them to a window does nothing here.
package sheets;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public final class SheetInsetsCallback {
    public final WindowInsetsCompat insets;

    public SheetInsetsCallback(View sheet, WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void applyToWindow(Window window) {
    }
}

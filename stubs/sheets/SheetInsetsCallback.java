// Stands in for the bottom-sheet dialog's edge-to-edge callback: it keeps the insets it was built
// from; applying them to a window does nothing here.
package sheets;

import android.view.View;
import android.view.Window;

import insets.WindowInsetsWrapper;

public final class SheetInsetsCallback {
    public final WindowInsetsWrapper insets;

    public SheetInsetsCallback(View sheet, WindowInsetsWrapper insets) {
        this.insets = insets;
    }

    public void applyToWindow(Window window) {
    }
}

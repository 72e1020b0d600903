// Stands in for a Material view part that keeps system insets: updateInsets() pads its view by
// them (the bottom padding is left as it is).
package layout;

import android.view.View;

public final class InsetsHolder {
    public final View view;
    public int leftInset, topInset, rightInset;

    public InsetsHolder(View view) {
        this.view = view;
    }

    public void updateInsets() {
        view.setPadding(leftInset, topInset, rightInset, view.getPaddingBottom());
    }
}

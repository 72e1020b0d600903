// Stands in for AndroidX RecyclerView's LinearLayoutManager: the list's orientation and order.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any value is kept; AndroidX throws IllegalArgumentException unless HORIZONTAL or
        // VERTICAL.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** The form HomeFragment calls, without the context. */
    public LinearLayoutManager(int orientation) {
        this(null, orientation, false);
    }
}

// Stands in for AndroidX RecyclerView's GridLayoutManager: a vertical grid of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        // Span counts below 1 are kept; AndroidX throws IllegalArgumentException.
        this.spanCount = spanCount;
    }

    /** The form HomeFragment calls, without the context. */
    public GridLayoutManager(int spanCount) {
        this(null, spanCount);
    }
}

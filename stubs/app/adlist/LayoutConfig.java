// Stand-in for the native-ads list adapter library's Param: what the ad-list wrapper wraps and shows.
package app.adlist;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutConfig {
    public RecyclerView.Adapter adapter;
    /** 0 small, 1 medium, 2 other template. */
    public int templateType;
    /** Rows between two ads. */
    public int spanCount;
}

/** Stands in for AndroidX ViewPager: holds an adapter and the current page. */
package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;

import app.pager.PagerAdapter;

public class ViewPager extends ViewGroup {
    public static final int[] LAYOUT_ATTRS = {android.R.attr.layout_gravity};
    public PagerAdapter mAdapter;
    public int mCurItem;

    public ViewPager(Context context) {
        super(context);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.mAdapter = adapter;
        this.mCurItem = 0;
    }

    /** Moves to the page, kept within the adapter's pages. */
    public void setCurrentItem(int item) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        this.mCurItem = Math.max(0, Math.min(item, count - 1));
    }

    /** True when there is a page on that side (direction > 0: next, < 0: previous). */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) {
            return false;
        }
        return direction < 0 ? mCurItem > 0 : mCurItem < mAdapter.getCount() - 1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child covers the whole pager; AndroidX places pages side by side, each offset
            // by the pager's width.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}

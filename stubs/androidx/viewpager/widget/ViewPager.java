/** Stands in for AndroidX ViewPager: holds an adapter (e) and the current page (f). */
package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;

import app.pager.PagerAdapter;

public class ViewPager extends ViewGroup {
    public static final int[] m0 = {android.R.attr.layout_gravity};
    public PagerAdapter e;
    public int f;

    public ViewPager(Context context) {
        super(context);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.e = adapter;
        this.f = 0;
    }

    /** Moves to the page, kept within the adapter's pages. */
    public void setCurrentItem(int item) {
        int count = e == null ? 0 : e.getCount();
        this.f = Math.max(0, Math.min(item, count - 1));
    }

    /** True when there is a page on that side (direction > 0: next, < 0: previous). */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (e == null) {
            return false;
        }
        return direction < 0 ? f > 0 : f < e.getCount() - 1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}

/** Stands in for AndroidX ViewPager's PagerAdapter: the pages of a pager. */
package app.pager;

public abstract class PagerAdapter {
    public abstract int getCount();
}

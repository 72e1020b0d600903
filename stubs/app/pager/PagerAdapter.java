package app.pager;

/** Stands in for AndroidX ViewPager's PagerAdapter: the pages of a pager. */
public abstract class PagerAdapter {
    public abstract int getCount();
}

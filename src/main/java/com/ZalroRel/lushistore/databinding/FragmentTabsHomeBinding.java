/*
 * Holds the home-tab views handed in by its caller and exposes each one under a short letter field
 * and under a descriptive name. The letter fields and the named fields are filled from the same
 * arguments, so both point at the very same objects.
 */
package com.ZalroRel.lushistore.databinding;

import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemCardBinding;
import emptystate.EmptyListBinding;

/**
 * Binding of fragment_tabs_home (ShopFragment2): a = root, c = empty text, d = scroll view,
 * e = progressLayout, f = product list, g = itemCard = sellerHeader (the shop_own header);
 * g() = getRoot().
 */
public final class FragmentTabsHomeBinding {
    public final RelativeLayout a;
    public final EmptyListBinding c;
    public final NestedScrollView d;
    public final LayoutLoaderBinding e;
    public final RecyclerView f;
    public final ItemCardBinding g;
    /**
     * progressLayout is the same object as e, and itemCard and sellerHeader are both g, so a
     * change made through either name shows through the other.
     */
    public final LayoutLoaderBinding progressLayout;
    public final ItemCardBinding itemCard;
    public final ItemCardBinding sellerHeader;

    public FragmentTabsHomeBinding(RelativeLayout root, EmptyListBinding emptyListe, NestedScrollView nestedScrollView, LayoutLoaderBinding progress, RecyclerView recyclerProduct, ItemCardBinding shopOwn, int variant) {
        this.a = root;
        this.c = emptyListe;
        this.d = nestedScrollView;
        this.e = progress;
        this.f = recyclerProduct;
        this.g = shopOwn;
        this.progressLayout = progress;
        this.itemCard = shopOwn;
        this.sellerHeader = shopOwn;
    }

    /**
     * Returns the same object as getRoot: both return a.
     */
    public final RelativeLayout g() {
        return a;
    }

    public final RelativeLayout getRoot() {
        return a;
    }
}

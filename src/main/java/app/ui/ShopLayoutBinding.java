/*
 * Binds a shop screen rooted in a FrameLayout: bind checks six required children in order and
 * keeps four of them, with the list and shimmer views also exposed under a second field name. The
 * ad card, loader layout and top toolbar are looked up but not stored.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ZalroRel.lushistore.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;

public final class ShopLayoutBinding
{
	public final AdView adView;
	public final RecyclerView shopList;
	public final FrameLayout rootLayout;
	public final ShimmerFrameLayout shimmerContainer;
	/** The same views under the names the shop callbacks read. */
	public final RecyclerView recyclerView;
	public final ShimmerFrameLayout shimmerLayout;

    public ShopLayoutBinding(FrameLayout rootLayout, AdView adView, RecyclerView shopList, ShimmerFrameLayout shimmerContainer)
    {
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.shopList = shopList;
        this.shimmerContainer = shimmerContainer;
        this.recyclerView = shopList;
        this.shimmerLayout = shimmerContainer;
    }
    
    public static ShopLayoutBinding bind(View rootView)
    {
        // id always names the child being looked up, so the exception reports the first missing
        // one; for example, with adView present but adView_card absent, the message names
        // R.id.adView_card.
        int id = R.id.adView;
        AdView adView = (AdView)ViewBindings.findChildViewById(rootView, id);
        if (adView != null)
        {
            id = R.id.adView_card;
            if ((CardView)ViewBindings.findChildViewById(rootView, id) != null)
            {
                id = R.id.loader_layout;
                View loaderLayout = ViewBindings.findChildViewById(rootView, id);
                if (loaderLayout != null)
                {
                    // The loader binding is built and its result discarded; no field of this
                    // binding refers to it.
                    LayoutLoaderBinding.bind(loaderLayout);
                    id = R.id.recycler_view_shop;
                    RecyclerView shopList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                    if (shopList != null)
                    {
                        id = R.id.shimmer_view_container;
                        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (shimmerContainer != null)
                        {
                            id = R.id.toolbar_top;
                            if ((Toolbar)ViewBindings.findChildViewById(rootView, id) != null)
                            {
                                // rootView must itself be a FrameLayout, or this cast throws
                                // ClassCastException after all lookups succeed.
                                return new ShopLayoutBinding((FrameLayout)rootView, adView, shopList, shimmerContainer);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

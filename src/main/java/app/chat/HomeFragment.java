/*
 * Builds the home screen. It inflates fragment_home and checks that every required child view is
 * present, then wraps those views in an ItemLayoutBinding. With that binding it sets up ads, five
 * category icons loaded with Glide, click listeners, a horizontal row of three filters and a
 * product grid. Every field is assigned inside onCreateView, so getList, getMyadapter and
 * fetchProducts depend on onCreateView having run. Product data comes from a ProductViewModel
 * scoped to the activity. onCreateView registers an observer on that view model's products before
 * its first fetchProducts call, and fetchProducts asks the view model's repository for at most 100
 * results.
 */
package app.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.DataChangeDispatcher;
import androidx.viewbinding.ViewBindings;

import com.ZalroRel.lushistore.Adapter.FiltreAdapter;
import com.ZalroRel.lushistore.Adapter.ProductAdapter;
import com.ZalroRel.lushistore.Model.Filtre;
import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.adlist.LayoutConfig;
import app.adlist.ProductListAdapter;
import app.ads.ProductAdapterFactory;
import app.shop.AdEventListener;
import app.shop.EmptyCallback;
import app.shop2.ShopCallbacks;
import app.listeners.ObserverWrapper;
import app.ui.ItemLayoutBinding;
import app.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public final class HomeFragment extends Fragment {
    /**
     * Assigned in onCreateView only after every required view is found. Each later use re-reads
     * the field and calls throwUninitializedPropertyAccessException if it is still null. That call
     * always throws, so the throw null after each check is never reached.
     */
    public ItemLayoutBinding binding;
    /**
     * Set as the first step of onCreateView, before the view lookups, so it is assigned even when
     * a missing view later makes onCreateView throw.
     */
    public ProductViewModel productViewModel;
    public ProductAdapter productAdapter;
    /**
     * Starts null and is replaced with a new empty ArrayList on each onCreateView, which then
     * hands it to the ProductAdapter constructor.
     */
    public ArrayList products;
    /**
     * Holds the three Filtre entries built in onCreateView; FiltreAdapter receives this same list
     * reference.
     */
    public List filters;

    /** ShopCallbacks 16 refills the grid through these two names. */
    public final ArrayList getList() {
        // Returns null until onCreateView first assigns the list; after a view is recreated it
        // returns the newest list, not the earlier one.
        return products;
    }

    /**
     * Returns null before onCreateView; each onCreateView replaces it with a new ProductAdapter
     * over that call's new products list.
     */
    public final ProductAdapter getMyadapter() {
        return productAdapter;
    }

    /**
     * Needs onCreateView to have run, because productViewModel is only assigned there; before that
     * it throws UninitializedPropertyAccessException naming productViewModel. The orderField
     * string goes to the repository's search, limit(100) caps the query at 100 results, and the
     * outcome goes to a DataChangeDispatcher built from the view model and the code 2. Nothing is
     * returned to the caller. onCreateView calls this once with "id_product".
     */
    public final void fetchProducts(String orderField) {
        ProductViewModel vm = this.productViewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
            throw null;
        }
        vm.repository.search(orderField).limit(100).addOnResult(new DataChangeDispatcher(vm, 2));
    }

    /**
     * Glide's request manager is taken for the host activity, so the request follows that
     * activity's lifecycle and is cleared when it is destroyed; requireActivity throws
     * IllegalStateException if the fragment is detached. DiskCacheStrategy.ALL stores both the
     * downloaded data and the resized result, so repeat loads of the same URL can skip the
     * network. The FIT_CENTER transform scales the image to fit inside the target while keeping
     * its aspect ratio. No error drawable is set, so after a failed load Glide keeps showing the
     * placeholder.
     */
    public final void loadImage(String url, CircularProgressDrawable placeholder, ImageView target) {
        FragmentActivity activity = requireActivity();
        RequestBuilder request = (RequestBuilder) Glide.getRetriever(activity).get(activity).load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
        ((RequestBuilder) ((RequestBuilder) request.scaleOnlyTransform(DownsampleStrategy.FIT_CENTER, new FitCenter(), true)).placeholder(placeholder)).into(target);
    }

    /**
     * The steps run in a fixed order. View model, inflation and view checks come first, then the
     * binding. Ads, icons, click listeners and filters follow. The grid adapter, then the
     * observer, and last the first fetch. Each step after the view checks reads this.binding, so
     * none of them can move above the line that assigns it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ItemLayoutBinding binding2;
        AdView adView;
        CircularProgressIndicator circularProgressIndicator;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A ViewModelProvider keyed on the activity returns the same ProductViewModel to every
        // fragment of that activity that asks for one. The instance survives configuration
        // changes, so a recreated fragment gets the existing view model back instead of a new one.
        this.productViewModel = new ViewModelProvider(requireActivity()).get(ProductViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here would give the view a parent before that step, and adding it
        // again would throw.
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        // Each required child view is looked up in turn; i keeps the ID reported if one is missing.
        int i = R.id.Electonique;
        // The test short-circuits, so the first null lookup ends it. Because each ID is written
        // into i inside the condition, i names exactly the view that was missing, for example
        // adView when only that lookup returns null. Electonique, locatinText, notif_btn, real_to
        // and rel_one are only checked for presence and are not kept. The other views found go to
        // the binding constructor.
        if (!(((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) == null || (adView = (AdView) ViewBindings.findChildViewById(inflate, (i = R.id.adView))) == null || (circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, (i = R.id.circular_loader))) == null)) {
            i = R.id.elect_ic;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.electonique_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.filter_btn;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView2 != null) {
                        i = R.id.imm_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                        if (relativeLayout != null) {
                            i = R.id.immobilier_ic;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView3 != null) {
                                i = R.id.local_btn;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (linearLayout2 != null) {
                                    i = R.id.locatinText;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = R.id.location_layout;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (relativeLayout2 != null) {
                                            i = R.id.locationTxt;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView != null) {
                                                i = R.id.md_beaute;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                                if (relativeLayout3 != null) {
                                                    i = R.id.mode_bt_ic;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                    if (imageView4 != null) {
                                                        i = R.id.more;
                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                                        if (relativeLayout4 != null) {
                                                            i = R.id.more_ic;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                            if (imageView5 != null) {
                                                                i = R.id.notif_btn;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                    i = R.id.real_to;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                        i = R.id.recycle_product;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.recycler_filter;
                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (recyclerView2 != null) {
                                                                                i = R.id.rel_one;
                                                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                    i = R.id.search_layout;
                                                                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (materialCardView != null) {
                                                                                        i = R.id.vehicule_ic;
                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (imageView6 != null) {
                                                                                            i = R.id.vehicule_layout;
                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (relativeLayout5 != null) {
                                                                                                // The root view is cast to RelativeLayout, so
                                                                                                // fragment_home's root must be one or this line
                                                                                                // throws ClassCastException. The binding receives
                                                                                                // the views in this argument order, so changing the
                                                                                                // order changes which binding field holds which
                                                                                                // view.
                                                                                                binding2 = new ItemLayoutBinding((RelativeLayout) inflate, adView, circularProgressIndicator, imageView, linearLayout, imageView2, relativeLayout, imageView3, linearLayout2, relativeLayout2, textView, relativeLayout3, imageView4, relativeLayout4, imageView5, recyclerView, recyclerView2, materialCardView, imageView6, relativeLayout5);
                                                                                                this.binding = binding2;
                                                                                                FragmentActivity requireActivity = requireActivity();
                                                                                                ItemLayoutBinding itemLayoutBinding = this.binding;
                                                                                                if (itemLayoutBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                AdView adView2 = (AdView) itemLayoutBinding.adView;
                                                                                                Intrinsics.checkNotNullExpressionValue(adView2, "binding.adView");
                                                                                                ItemLayoutBinding itemLayoutBinding2 = this.binding;
                                                                                                if (itemLayoutBinding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                AdView adView3 = (AdView) itemLayoutBinding2.adView;
                                                                                                Intrinsics.checkNotNullExpressionValue(adView3, "binding.adView");
                                                                                                Intrinsics.checkNotNull(requireActivity);
                                                                                                // The Mobile Ads SDK is initialized with the
                                                                                                // activity before any loadAd call, and
                                                                                                // EmptyCallback(1) receives the initialization
                                                                                                // callback. One AdRequest, built from a default
                                                                                                // builder with no extra settings, is used for both
                                                                                                // loadAd calls below. Each loadAd is paired with
                                                                                                // setAdListener, taking an AdEventListener with
                                                                                                // index 1 and then 2.
                                                                                                MobileAds.initialize(requireActivity, new EmptyCallback(1));
                                                                                                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                                                                                                adView2.loadAd(adRequest);
                                                                                                adView2.setAdListener(new AdEventListener(1));
                                                                                                adView3.loadAd(adRequest);
                                                                                                adView3.setAdListener(new AdEventListener(2));
                                                                                                // One spinner drawable, with stroke width 5 and
                                                                                                // centre radius 30, is the placeholder for all five
                                                                                                // icon loads below. The centre radius is written
                                                                                                // straight to the ring field rather than through a
                                                                                                // setter, so invalidateSelf is called to redraw it
                                                                                                // before start begins the animation.
                                                                                                CircularProgressDrawable loadingDrawable = new CircularProgressDrawable(requireActivity());
                                                                                                loadingDrawable.setStrokeWidth(5.0f);
                                                                                                loadingDrawable.ring.centerRadius = 30.0f;
                                                                                                loadingDrawable.invalidateSelf();
                                                                                                loadingDrawable.start();
                                                                                                ItemLayoutBinding itemLayoutBinding3 = this.binding;
                                                                                                if (itemLayoutBinding3 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Each of the five icon loads pairs one ImageView
                                                                                                // field of the binding with a fixed icon URL and the
                                                                                                // shared spinner. checkNotNullExpressionValue throws
                                                                                                // a NullPointerException quoting the given text if
                                                                                                // the field is null. Glide loads run asynchronously,
                                                                                                // so onCreateView does not wait for any image.
                                                                                                ImageView imageView7 = (ImageView) itemLayoutBinding3.thumbnail;
                                                                                                Intrinsics.checkNotNullExpressionValue(imageView7, "binding.electIc");
                                                                                                loadImage("https://cdn-icons-png.flaticon.com/128/3659/3659899.png", loadingDrawable, imageView7);
                                                                                                ItemLayoutBinding itemLayoutBinding4 = this.binding;
                                                                                                if (itemLayoutBinding4 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ImageView imageView8 = (ImageView) itemLayoutBinding4.coverImage;
                                                                                                Intrinsics.checkNotNullExpressionValue(imageView8, "binding.modeBtIc");
                                                                                                loadImage("https://cdn-icons-png.flaticon.com/128/261/261571.png", loadingDrawable, imageView8);
                                                                                                ItemLayoutBinding itemLayoutBinding5 = this.binding;
                                                                                                if (itemLayoutBinding5 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ImageView imageView9 = (ImageView) itemLayoutBinding5.elementIcon;
                                                                                                Intrinsics.checkNotNullExpressionValue(imageView9, "binding.immobilierIc");
                                                                                                loadImage("https://cdn-icons-png.flaticon.com/128/4350/4350196.png", loadingDrawable, imageView9);
                                                                                                ItemLayoutBinding itemLayoutBinding6 = this.binding;
                                                                                                if (itemLayoutBinding6 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ImageView imageView10 = (ImageView) itemLayoutBinding6.closeIcon;
                                                                                                Intrinsics.checkNotNullExpressionValue(imageView10, "binding.vehiculeIc");
                                                                                                loadImage("https://cdn-icons-png.flaticon.com/128/6907/6907083.png", loadingDrawable, imageView10);
                                                                                                ItemLayoutBinding itemLayoutBinding7 = this.binding;
                                                                                                if (itemLayoutBinding7 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ImageView imageView11 = (ImageView) itemLayoutBinding7.badge;
                                                                                                Intrinsics.checkNotNullExpressionValue(imageView11, "binding.moreIc");
                                                                                                loadImage("https://cdn-icons-png.flaticon.com/128/3114/3114824.png", loadingDrawable, imageView11);
                                                                                                ItemLayoutBinding itemLayoutBinding8 = this.binding;
                                                                                                if (itemLayoutBinding8 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((RelativeLayout) itemLayoutBinding8.contentLayout).setOnClickListener(new CategoryClickListener(this, 2));
                                                                                                ItemLayoutBinding itemLayoutBinding9 = this.binding;
                                                                                                if (itemLayoutBinding9 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                itemLayoutBinding9.bottomBar.setOnClickListener(new CategoryClickListener(this, 3));
                                                                                                ItemLayoutBinding itemLayoutBinding10 = this.binding;
                                                                                                if (itemLayoutBinding10 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((RelativeLayout) itemLayoutBinding10.emptyLayout).setOnClickListener(new CategoryClickListener(this, 4));
                                                                                                ItemLayoutBinding itemLayoutBinding11 = this.binding;
                                                                                                if (itemLayoutBinding11 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((RelativeLayout) itemLayoutBinding11.infoLayout).setOnClickListener(new CategoryClickListener(this, 5));
                                                                                                ItemLayoutBinding itemLayoutBinding12 = this.binding;
                                                                                                if (itemLayoutBinding12 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((RelativeLayout) itemLayoutBinding12.detailsLayout).setOnClickListener(new CategoryClickListener(this, 6));
                                                                                                // The first Filtre is built with true and the other
                                                                                                // two with false. listOf over an array returns a
                                                                                                // fixed-size list, so entries cannot be added to or
                                                                                                // removed from filters.
                                                                                                List listOf = kotlin.collections.CollectionsKt.listOf(new Filtre[]{new Filtre("Récemment Publié", true), new Filtre("Plus Populaire", false), new Filtre("Plus Intéressant", false)});
                                                                                                this.filters = listOf;
                                                                                                FiltreAdapter filtreAdapter = new FiltreAdapter(listOf);
                                                                                                ItemLayoutBinding itemLayoutBinding13 = this.binding;
                                                                                                if (itemLayoutBinding13 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                RecyclerView recyclerView3 = (RecyclerView) itemLayoutBinding13.secondaryList;
                                                                                                requireActivity();
                                                                                                // The requireActivity call on the line before keeps
                                                                                                // only its attached check, throwing
                                                                                                // IllegalStateException if the fragment is detached;
                                                                                                // its result is dropped. The argument 0 equals
                                                                                                // LinearLayoutManager.HORIZONTAL.
                                                                                                recyclerView3.setLayoutManager(new LinearLayoutManager(0));
                                                                                                recyclerView3.setAdapter(filtreAdapter);
                                                                                                // The item-click listener is attached to the adapter
                                                                                                // after the adapter is set on the RecyclerView, and
                                                                                                // it receives this fragment.
                                                                                                filtreAdapter.setOnItemClickListener(new FilterItemClickListener(this));
                                                                                                ItemLayoutBinding itemLayoutBinding14 = this.binding;
                                                                                                if (itemLayoutBinding14 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((MaterialCardView) itemLayoutBinding14.cardView).setOnClickListener(new CategoryClickListener(this, 1));
                                                                                                // A new empty list is made on each onCreateView, so
                                                                                                // a recreated view gets a ProductAdapter that starts
                                                                                                // with no products. arrayList was just assigned a
                                                                                                // non-null value, so the else branch that throws for
                                                                                                // "list" is not taken on this path.
                                                                                                this.products = new ArrayList();
                                                                                                FragmentActivity requireActivity2 = requireActivity();
                                                                                                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                                                                                                ArrayList arrayList = this.products;
                                                                                                if (arrayList != null) {
                                                                                                    this.productAdapter = new ProductAdapter(requireActivity2, arrayList);
                                                                                                    ItemLayoutBinding itemLayoutBinding15 = this.binding;
                                                                                                    if (itemLayoutBinding15 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    RecyclerView recyclerView4 = (RecyclerView) itemLayoutBinding15.primaryList;
                                                                                                    // As with the filter list, this requireActivity call
                                                                                                    // only checks that the fragment is attached; the
                                                                                                    // grid's layout manager gets 2 as its only argument.
                                                                                                    requireActivity();
                                                                                                    recyclerView4.setLayoutManager(new GridLayoutManager(2));
                                                                                                    String string = recyclerView4.getResources().getString(R.string.natif_avance);
                                                                                                    ProductAdapter productAdapter2 = this.productAdapter;
                                                                                                    if (productAdapter2 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("myadapter");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The RecyclerView does not use productAdapter
                                                                                                    // directly. ProductAdapterFactory.create takes the
                                                                                                    // natif_avance string resource, the adapter and the
                                                                                                    // text "medium". spanCount on the resulting
                                                                                                    // layoutConfig is set to 6 before the
                                                                                                    // ProductListAdapter is built from it, so the
                                                                                                    // wrapper always sees 6 whatever create chose.
                                                                                                    Object layoutConfig = ProductAdapterFactory.create(string, productAdapter2, "medium").layoutConfig;
                                                                                                    ((LayoutConfig) layoutConfig).spanCount = 6;
                                                                                                    recyclerView4.setAdapter(new ProductListAdapter((LayoutConfig) layoutConfig));
                                                                                                    ProductViewModel productViewModel2 = this.productViewModel;
                                                                                                    if (productViewModel2 != null) {
                                                                                                        // Tying the observer to getViewLifecycleOwner means
                                                                                                        // LiveData delivers values only while the view is
                                                                                                        // started or resumed, and it removes the observer
                                                                                                        // when the view is destroyed, so recreating the view
                                                                                                        // does not leave old observers behind. It is
                                                                                                        // registered before fetchProducts so an observer is
                                                                                                        // already in place when the first fetch runs.
                                                                                                        productViewModel2.products.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new ShopCallbacks(this, 16)));
                                                                                                        fetchProducts("id_product");
                                                                                                        ItemLayoutBinding itemLayoutBinding16 = this.binding;
                                                                                                        if (itemLayoutBinding16 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The last of the seven CategoryClickListener views,
                                                                                                        // with index 0.
                                                                                                        itemLayoutBinding16.actionsLayout.setOnClickListener(new CategoryClickListener(this, 0));
                                                                                                        ItemLayoutBinding itemLayoutBinding17 = this.binding;
                                                                                                        if (itemLayoutBinding17 != null) {
                                                                                                            // The fragment manager attaches the returned root
                                                                                                            // view to container after onCreateView returns.
                                                                                                            return itemLayoutBinding17.rootLayout;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("list");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent. getResourceName turns the ID last
        // stored in i into its full resource name in package:id/name form, so a missing
        // recycle_product shows up as that entry's name rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final int DEFAULT_INDEX = 0;
}

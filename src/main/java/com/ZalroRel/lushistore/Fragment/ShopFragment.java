/*
 * Shows the shop screen. onCreateView gets the activity-scoped ShopViewModel, binds the layout,
 * starts the Mobile Ads SDK, loads a banner and then calls init. init shows the shimmer
 * placeholder, observes the view model's documents LiveData with a callback given this fragment,
 * and starts a single Firestore read whose success callback is given the view model. Data moves
 * from the query result to the view model, then through documents back to the fragment.
 * shopViewModel and the binding must both be set before init runs, because init reads both.
 */
package com.ZalroRel.lushistore.Fragment;

import runtime.Checks;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.shop.AdEventListener;
import app.shop.AuthSession;
import app.shop.EmptyCallback;
import app.shop.LoggingFailureListener;
import app.shop.SuccessCallbackListener;

import viewmodel.ShopViewModel;

import app.ui.ShopLayoutBinding;

import com.google.firebase.firestore.Query;
import app.listeners.ObserverWrapper;

import app.shop2.ShopCallbacks;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.lifecycle.ViewModelProvider;

import shimmer.ShimmerDrawable;

@Keep
public final class ShopFragment extends Fragment {
    /**
     * Set in onCreateView and read through getBinding, which will not return it while it is still
     * null.
     */
    public ShopLayoutBinding binding;
    /**
     * Comes from the activity's ViewModelProvider, so other owners using that activity get this
     * same instance, and it outlives this fragment's view.
     */
    private ShopViewModel shopViewModel;

    private final void init() {
        getBinding().shimmerContainer.setVisibility(View.VISIBLE);
        // start the shimmer only when it is not running yet and the drawable is attached
        ShimmerDrawable shimmerDrawable = getBinding().shimmerContainer.shimmerDrawable;
        ValueAnimator valueAnimator = shimmerDrawable.valueAnimator;
        if (valueAnimator != null && !valueAnimator.isStarted() && shimmerDrawable.getCallback() != null) {
            shimmerDrawable.valueAnimator.start();
        }

        // Tying the observer to the view lifecycle owner limits it to this view, so a rebuilt view
        // registers its own observer instead of updating a destroyed one.
        shopViewModel.documents.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new ShopCallbacks(this, 17)));
        getAllShops();
    }

    // Reads the "vendeur" collection once, ordered by "visiteur", and hands the result to the view model.
    private final void getAllShops(){


        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        FirebaseAuth auth = AuthSession.auth;

        // One read of "vendeur" ordered by "visiteur", most visited first.
        Task task = firebaseFirestore.collection("vendeur").orderBy("visiteur", Query.Direction.DESCENDING).get();
        ShopCallbacks callback = new ShopCallbacks(shopViewModel, 23);
        // A successful read goes through the callback bound to the view model; a failure goes only
        // to the logging listener.
        task.addOnSuccessListener(new SuccessCallbackListener(7, callback)).addOnFailureListener(new LoggingFailureListener(1));
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        shopViewModel = new ViewModelProvider(requireActivity()).get(ShopViewModel.class);
        binding = ShopLayoutBinding.bind(inflater.inflate(R.layout.fragment_shop, container, false));

        View rootView = binding.rootLayout;

        setBinding(ShopLayoutBinding.bind(rootView));
        AdView mAdViewCategory = getBinding().adView;
        FragmentActivity activity = requireActivity();

        Checks.checkNotNull(activity);
        // loadAd is called right after this, without waiting for SDK initialization to finish.
        MobileAds.initialize(activity, new EmptyCallback(0));
        AdRequest adRequestInterstitialStartApp = new AdRequest(new AdRequest.Builder());
        mAdViewCategory.loadAd(adRequestInterstitialStartApp);
        mAdViewCategory.setAdListener(new AdEventListener(0));


        init();
        return rootView;
    }


    /**
     * Returns the binding, or passes the property name "binding" to Checks when it is still null;
     * the null return after that is reached only if that call returns.
     */
    public final ShopLayoutBinding getBinding() {
        ShopLayoutBinding shopLayoutBinding = this.binding;
        if (shopLayoutBinding != null) {
            return shopLayoutBinding;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        return null;
    }


    /**
     * Rejects a null binding through Checks before storing it.
     */
    public final void setBinding(ShopLayoutBinding shopLayoutBinding) {
        Checks.checkNotNullParameter(shopLayoutBinding, "<set-?>");
        this.binding = shopLayoutBinding;
    }
}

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

import executors.ExecutorRegistry;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.shop.AdEventListener;
import app.shop.AuthSession;
import app.shop.EmptyCallback;
import shop.FailureCallbackListener;
import app.shop.SuccessCallbackListener;

import viewmodel.ShopViewModel;

import app.ui.ShopLayoutBinding;

import common.ConstantHolder;

import java.util.ArrayList;
import java.util.List;

import concurrent.TaskExecutor;

import listen.ListenOptions;

import validation.Preconditions;

import querying.FieldPath;
import querying.Query;
import querying.QuerySnapshotListener;
import querying.TaskCompletionListener;

import core.AsyncEventListener;
import core.FirestoreClient;
import core.ListenTask;
import core.ListenerHandle;
import core.OrderByClause;
import core.QueryDefinition;
import core.QueryListener;

import app.listeners.ObserverWrapper;

import app.shop2.ShopCallbacks;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdView;

import model.FieldPathConstants;
import model.FieldPathSegments;

import providers.ViewModelProvider;

import shimmer.ShimmerDrawable;

/**
 * Fragment that lists shops from the "vendeur" collection. A shimmer placeholder shows while the
 * list loads, and a banner ad is shown below.
 */
@Keep
public final class ShopFragment extends Fragment {
    public ShopLayoutBinding binding;
    private ShopViewModel shopViewModel;

    /**
     * Needs binding and shopViewModel to be set first, so it runs only at the end of onCreateView.
     * The observer is registered before the read starts, so the first result is not missed.
     */
    private final void init() {
        getBinding().shimmerContainer.setVisibility(View.VISIBLE);
        // start the shimmer only when it is not running yet and the drawable is attached
        ShimmerDrawable shimmerDrawable = getBinding().shimmerContainer.shimmerDrawable;
        ValueAnimator valueAnimator = shimmerDrawable.valueAnimator;
        if (valueAnimator != null && !valueAnimator.isStarted() && shimmerDrawable.getCallback() != null) {
            shimmerDrawable.valueAnimator.start();
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // does not pile up when onCreateView runs again.
        shopViewModel.documents.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new ShopCallbacks(this, 17)));
        getAllShops();
    }

    // Reads the "vendeur" collection once, ordered by "visiteur", and hands the result to the view model.
    private final void getAllShops(){


        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        FirebaseAuth auth = AuthSession.auth;

        Query documentReference = firebaseFirestore.collection("vendeur");
        FieldPath fieldPath = FieldPath.fromPath("visiteur");
        QueryDefinition baseQuery = documentReference.definition;
        // Cursors must come after orderBy. A plain collection reference has no cursors, so these
        // checks pass here.
        if (baseQuery.startAt != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (baseQuery.endAt != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        FieldPathSegments internalPath = fieldPath.internalPath;
        OrderByClause orderBy = new OrderByClause(2, internalPath);
        ConstantHolder keyFieldPath = FieldPathConstants.keyFieldPath;
        // Ordering is rejected for a single-document path: an even segment count with no
        // collection group and no filters. "vendeur" has one segment, so it passes.
        Preconditions.checkArgument(!(baseQuery.path.length() % 2 == 0 && baseQuery.collectionGroup == null && baseQuery.filters.isEmpty()),
                "No ordering is allowed for document query");
        List sortOrder = baseQuery.explicitSortOrder;
        // The sort list is copied so the base definition is left unchanged. The new ordering is
        // appended after any ordering already present.
        ArrayList list = new ArrayList<>(sortOrder);
        list.add(orderBy);
        QueryDefinition orderedDefinition = new QueryDefinition(baseQuery.path, baseQuery.collectionGroup, baseQuery.filters, list,
                baseQuery.limit, baseQuery.limitType, baseQuery.startAt, baseQuery.endAt);
        FirebaseFirestore queryFirestore = documentReference.firestore;
        Query orderedQuery = new Query(orderedDefinition, queryFirestore);
        orderedQuery.validate();

        // one-time read: the listener completes "source" with the first snapshot
        TaskCompletionSource source = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        ListenOptions options = new ListenOptions();
        // Metadata changes are included and the listener waits for sync while online. The snapshot
        // that completes "source" should then reflect the server, not only the local cache.
        options.includeDocumentMetadataChanges = true;
        options.includeQueryMetadataChanges = true;
        options.waitForSyncWhenOnline = true;
        TaskExecutor executor = ExecutorRegistry.defaultExecutor;
        TaskCompletionListener resultListener = new TaskCompletionListener(source, registrationSource, 1);
        orderedQuery.validate();
        QuerySnapshotListener snapshotListener = new QuerySnapshotListener(orderedQuery, resultListener, 1);
        AsyncEventListener asyncListener = new AsyncEventListener(executor, snapshotListener);
        FirestoreClient client = queryFirestore.i;
        synchronized (client.asyncQueue.lock) {}
        QueryListener queryListener = new QueryListener(orderedDefinition, options, asyncListener);
        ListenTask listenTask = new ListenTask(client, queryListener, 0);
        client.asyncQueue.enqueue(listenTask);
        FirestoreClient registrationClient = queryFirestore.i;
        // The registration handle is supplied only after the listen task is queued. It goes to the
        // result listener that completes "source".
        registrationSource.setResult(new ListenerHandle(registrationClient, queryListener, asyncListener));

        // On success the snapshot goes to the view model, whose documents feed the observer set in
        // init. On failure the view model is left as it was.
        Task task = source.getTask();
        ShopCallbacks callback = new ShopCallbacks(shopViewModel, 23);
        task.addOnSuccessListener(new SuccessCallbackListener(7, callback)).addOnFailureListener(new FailureCallbackListener(1));
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Scoped to the hosting activity, so the view model and its documents outlive this
        // fragment's view.
        shopViewModel = new ViewModelProvider(requireActivity()).get(ShopViewModel.class);
        binding = ShopLayoutBinding.bind(inflater.inflate(R.layout.fragment_shop, container, false));

        View rootView = binding.rootLayout;

        // Must be set before init, which reads the binding only through getBinding.
        setBinding(ShopLayoutBinding.bind(rootView));
        AdView mAdViewCategory = getBinding().adView;
        FragmentActivity activity = requireActivity();

        Checks.checkNotNull(activity);
        // The ads SDK is initialized before the first ad request below.
        MobileAds.initialize(activity, new EmptyCallback(0));
        AdRequest adRequestInterstitialStartApp = new AdRequest(new AdRequestBuilder());
        mAdViewCategory.loadAd(adRequestInterstitialStartApp);
        mAdViewCategory.setAdListener(new AdEventListener(0));


        init();
        return rootView;
    }


    /**
     * Fails with an uninitialized-property error when binding has not been assigned. The null
     * return after it is never reached.
     */
    public final ShopLayoutBinding getBinding() {
        ShopLayoutBinding shopLayoutBinding = this.binding;
        if (shopLayoutBinding != null) {
            return shopLayoutBinding;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        return null;
    }


    public final void setBinding(ShopLayoutBinding shopLayoutBinding) {
        // Null is rejected, so getBinding never sees a null after this call.
        Checks.checkNotNullParameter(shopLayoutBinding, "<set-?>");
        this.binding = shopLayoutBinding;
    }
}

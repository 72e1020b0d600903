/*
 * Multi-purpose callback object whose behaviour depends on the interface method called and, for
 * several methods, on the kind passed to its constructor. The target and extra slots are untyped,
 * and each method casts them to the types it expects without checking. It serves as an auth-token
 * source, a document predicate, a local-store operation (LRU garbage collection or batch
 * acknowledgement), a database cleanup step, a change fan-out, a native-ad listener and a task
 * continuation. Creators must therefore pair the kind and the two objects with the method that
 * will actually be invoked.
 */
package app.tasks2;

import android.util.Log;
import android.util.SparseArray;

import com.google.firebase.database.core.TokenCompletionRelay;

import adapters.AdViewHolder;

import app.adlist.ProductListAdapter;

import com.google.android.gms.ads.nativead.NativeAd;

import authapi.AuthProvider;

import authproviders.ProviderHolder;
import authproviders.TokenFailureListener;
import authproviders.TokenSuccessListener;

import mutation.MutationBatchResult;
import bindings.SourceUtils;

import callbacks.TokenCallback;

import assertion.Assertions;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import core.CredentialData;
import core.AuthParams;
import core.LogUtil;
import core.SignInResult;

import credentials.CredentialsSource;

import eventstore.EventStore;

import events.DropReason;

import filters.DocumentFilter;

import functions.Decodable;
import functions.Operation;

import guard.GuardedSection;

import handlers.ChangeHandler;
import handlers.ChangeSource;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import local.BufferConsumer;
import local.CollectionResult;
import local.LocalDocuments;
import local.LocalStore;
import local.LruCollector;
import local.LruDelegate;
import local.RemoteDocumentCache;
import local.SequenceBuffer;

import maps.VersionMap;

import model.DocKey;
import model.DocVersion;
import model.DocumentResult;

import mutation.Mutation;
import mutation.MutationBatch;
import mutation.MutationResult;

import params.CollectorParams;

import requests.RequestTracker;

import signin.SignInStep;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import text.Strings;

import tokenapi.TokenProvider;

import tokenimpl.DefaultTokenProvider;

import tokens.AuthTokenSource;

import upload.DropRecord;
import upload.Uploader;
import android.view.View;

public final class TaskDispatcher implements AuthTokenSource, NativeAd.OnNativeAdLoadedListener, GuardedSection, ChangeHandler, Operation, Decodable, Continuation {
    public final Object extra;
    public final int kind;
    public final Object target;

    /**
     * Asks whichever provider the holder carries for a token: holder kind 0 uses a
     * DefaultTokenProvider, and any other holder kind uses FirebaseAuth. Success and failure both
     * go to a relay that runs on the scheduled executor in extra and forwards to the callback.
     * This object's own kind is not read here.
     */
    @Override // tokens.AuthTokenSource
    public final void fetchAuthToken(boolean z, TokenCallback callback) {
        CredentialsSource source = (CredentialsSource) this.target;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.extra;
        TokenCompletionRelay resultRelay = new TokenCompletionRelay(scheduledExecutorService, callback, 2);
        ProviderHolder holder = (ProviderHolder) source;
        int providerKind = holder.kind;
        AtomicReference providerRef = holder.providerRef;
        switch (providerKind) {
            case 0:
                TokenProvider tokenProvider = (TokenProvider) providerRef.get();
                if (tokenProvider != null) {
                    ((DefaultTokenProvider) tokenProvider).getToken(z).addOnSuccessListener(new TokenSuccessListener(resultRelay, 0)).addOnFailureListener(new TokenFailureListener(resultRelay, 0));
                    return;
                } else {
                    // With no provider registered, the callback completes at once with a null
                    // token instead of failing, so callers must accept null.
                    resultRelay.onSuccess(null);
                    return;
                }
            default:
                AuthProvider authProvider = (AuthProvider) providerRef.get();
                if (authProvider != null) {
                    ((FirebaseAuth) authProvider).getAccessToken(z).addOnSuccessListener(new TokenSuccessListener(resultRelay, 1)).addOnFailureListener(new TokenFailureListener(resultRelay, 1));
                    return;
                } else {
                    // Same null-token completion as above when no FirebaseAuth instance is
                    // present.
                    resultRelay.onSuccess(null);
                    return;
                }
        }
    }

    /**
     * Keeps a document when it matches the filter or when its key is in the extra set. A document
     * that fails the filter but whose key is in the set still yields true, returned as a boxed
     * Boolean.
     */
    @Override // functions.Decodable
    public final Object apply(Object obj) {
        DocumentFilter filter = (DocumentFilter) this.target;
        Set set = (Set) this.extra;
        DocumentResult documentResult = (DocumentResult) obj;
        return filter.matches(documentResult) || set.contains(documentResult.key);
    }

    /**
     * Kind 7 runs LRU garbage collection over the local cache. Any other kind acknowledges a
     * written mutation batch and returns the resulting local documents for the batch's keys.
     */
    @Override // functions.Operation
    public final Object execute() {
        int operationKind = this.kind;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        switch (operationKind) {
            case 7:
                LocalStore store = (LocalStore) targetValue;
                LruCollector collector = (LruCollector) extraValue;
                SparseArray activeTargets = store.activeTargets;
                CollectorParams params = collector.params;
                long threshold = params.minCacheSize;
                long upperBound = -1L;
                // A minimum cache size of -1 disables collection, and an empty CollectionResult is
                // still returned below.
                if (threshold == -1L) {
                    LogUtil.log(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
                } else {
                    LruDelegate delegate = collector.delegate;
                    long cacheSize = delegate.getByteSize();
                    // Collection runs only once the cache has reached the threshold; otherwise the
                    // sizes are logged and nothing is removed.
                    if (cacheSize >= threshold) {
                        long startedAt = System.currentTimeMillis();
                        float percentile = 10;
                        float fraction = percentile / 100.0f;
                        // Ten percent of the sequence numbers are targeted. With 25,000 of them,
                        // count is (int)(0.1f * 25000) = 2500, which the cap then reduces to 1000.
                        // With 9 of them, count truncates to 0.
                        int count = (int) (fraction * delegate.getSequenceNumberCount());
                        if (count > 1000) {
                            LogUtil.log(1, "LruGarbageCollector", Strings.concat("Capping sequence numbers to collect down to the maximum of 1000 from ", count));
                            count = 1000;
                        }
                        long countedAt = System.currentTimeMillis();
                        // When count is 0 the upper bound stays at -1 and is passed to both remove
                        // calls unchanged.
                        if (count != 0) {
                            SequenceBuffer buffer = new SequenceBuffer(count);
                            delegate.forEachTarget(new BufferConsumer(buffer, 0));
                            delegate.forEachOrphanedDocument(new BufferConsumer(buffer, 1));
                            // Both consumers fill the same buffer, from targets and from orphaned
                            // documents, and the head of its queue becomes the upper sequence
                            // number for removal.
                            upperBound = (Long) buffer.queue.peek();
                        }
                        long determinedAt = System.currentTimeMillis();
                        // Targets are removed before orphaned documents, and each phase is timed
                        // separately for the log that follows.
                        int removedTargets = delegate.removeTargets(upperBound, activeTargets);
                        long targetsRemovedAt = System.currentTimeMillis();
                        int removedDocuments = delegate.removeOrphanedDocuments(upperBound);
                        long documentsRemovedAt = System.currentTimeMillis();
                        // The timings are formatted with Locale.ROOT, so the digits do not depend
                        // on the device locale.
                        StringBuilder builder = Strings.newBuilder("LRU Garbage Collection:\n\tCounted targets in " + (countedAt - startedAt) + "ms\n");
                        Locale locale = Locale.ROOT;
                        LogUtil.log(1, "LruGarbageCollector", Strings.newBuilder(Strings.newBuilder(Strings.newBuilder(builder.append(String.format(locale, "\tDetermined least recently used %d sequence numbers in %dms\n", Integer.valueOf(count), Long.valueOf(determinedAt - countedAt))).toString()).append(String.format(locale, "\tRemoved %d targets in %dms\n", Integer.valueOf(removedTargets), Long.valueOf(targetsRemovedAt - determinedAt))).toString()).append(String.format(locale, "\tRemoved %d documents in %dms\n", Integer.valueOf(removedDocuments), Long.valueOf(documentsRemovedAt - targetsRemovedAt))).toString()).append(String.format(locale, "Total Duration: %dms", Long.valueOf(documentsRemovedAt - startedAt))).toString());
                        // Both paths return an empty CollectionResult; the removal counts appear
                        // only in the log.
                        return new CollectionResult();
                    }
                    LogUtil.log(1, "LruGarbageCollector", "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold);
                }
                return new CollectionResult();
            default:
                LocalStore localStore = (LocalStore) targetValue;
                MutationBatchResult binding = (MutationBatchResult) extraValue;
                int sharedState = LocalStore.sharedState;
                // The batch is acknowledged with the stream token before any document is touched,
                // and the same batch object is reused for the final lookup.
                MutationBatch batch = (MutationBatch) binding.batch;
                localStore.mutationQueue.acknowledge(batch, (com.google.protobuf.ByteString) binding.streamToken);
                MutationBatch ackedBatch = (MutationBatch) binding.batch;
                for (DocKey key : (HashSet<DocKey>) ackedBatch.getKeys()) {
                    RemoteDocumentCache remoteDocuments = localStore.remoteDocuments;
                    DocumentResult document = remoteDocuments.get(key);
                    DocVersion ackVersion = (DocVersion) ((VersionMap) binding.docVersions).lookup(key);
                    // Every key written by the batch must have an acknowledged version, or the
                    // hard assert fails.
                    Assertions.hardAssert(ackVersion != null, "docVersions should contain every doc in the write.");
                    // Only documents older than their acknowledged version are updated; a document
                    // already at or past that version keeps its cached state.
                    if (document.version.compareWith(ackVersion) < 0) {
                        List mutations = ackedBatch.mutations;
                        int size = mutations.size();
                        List results = (List) binding.results;
                        boolean z = results.size() == size;
                        Object[] objArr = new Object[2];
                        objArr[0] = Integer.valueOf(size);
                        objArr[1] = Integer.valueOf(results.size());
                        // Results pair with mutations by index, so the lengths must match. For
                        // example, 3 mutations with 2 results fails here.
                        Assertions.hardAssert(z, "Mismatch between mutations length (%d) and results length (%d)", objArr);
                        for (int i = 0; i < size; i++) {
                            Mutation mutation = (Mutation) mutations.get(i);
                            // A batch can write several documents, so only the mutations aimed at
                            // this document's key are applied to it.
                            if (mutation.key.equals(document.key)) {
                                mutation.applyResult(document, (MutationResult) results.get(i));
                            }
                        }
                        // The updated document is written back with the commit version unless
                        // isState reports state 1 for it.
                        if (!SourceUtils.isState(document.state, 1)) {
                            remoteDocuments.add(document, (DocVersion) binding.commitVersion);
                        }
                    }
                }
                // The batch leaves the mutation queue and its overlays are dropped only after
                // every document has been updated from its results.
                localStore.mutationQueue.remove(ackedBatch);
                localStore.mutationQueue.checkConsistency();
                localStore.overlayCache.removeForBatch(((MutationBatch) binding.batch).batchId);
                LocalDocuments localDocuments = localStore.localDocuments;
                HashSet hashSet = new HashSet();
                // Mutations whose results carry transform results are found by index, and overlays
                // are applied again for just those documents.
                for (int i = 0; i < ((List) binding.results).size(); i++) {
                    if (!((MutationResult) ((List) binding.results).get(i)).transformResults.isEmpty()) {
                        hashSet.add(((Mutation) ((MutationBatch) binding.batch).mutations.get(i)).key);
                    }
                }
                localDocuments.applyOverlays(localDocuments.documents.getAll(hashSet));
                // Returns the local view of every key in the batch, read after the overlay changes
                // above.
                return localStore.localDocuments.getDocuments(batch.getKeys());
        }
    }

    /**
     * Kind 3 deletes stored events by their ids. Any other kind records one dropped-event entry
     * per map key, using that key's count.
     */
    @Override // guard.GuardedSection
    public final Object runCleanup() {
        int operationKind = this.kind;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        switch (operationKind) {
            case 3:
                Uploader uploader = (Uploader) targetValue;
                Iterable iterable = (Iterable) extraValue;
                EventStore eventStore = (EventStore) uploader.eventStore;
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable)).execute();
                }
                return null;
            default:
                Uploader uploader2 = (Uploader) targetValue;
                Map map = (Map) extraValue;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry maps a name to an Integer count, which is widened to long, and
                    // every entry is recorded with the same invalid-payload reason.
                    long droppedCount = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    EventStore healthStore = (EventStore) uploader2.healthStore;
                    healthStore.recordDrop(new DropRecord(str, droppedCount, reason));
                }
                return null;
        }
    }

    /**
     * Fans one change out to target first and then to extra; if target throws, extra is never
     * notified.
     */
    @Override // handlers.ChangeHandler
    public final void onChanged(ChangeSource source) {
        ((ChangeHandler) this.target).onChanged(source);
        ((ChangeHandler) this.extra).onChanged(source);
    }

    /**
     * Styles the loaded ad with fixed text sizes and shows it in one of three template views
     * chosen by the adapter's templateType: 0 picks the first view, 1 the second and any other
     * value the third. Afterwards the holder records that an ad is shown.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd ad) {
        ProductListAdapter productListAdapter = (ProductListAdapter) this.target;
        AdViewHolder holder = (AdViewHolder) this.extra;
        Log.e("admobnative", "loaded");
        NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder(26);
        NativeTemplateStyle style = (NativeTemplateStyle) styleBuilder.styles;
        // These sizes change the builder's shared style object, which each branch below passes to
        // its chosen template.
        style.secondaryTextSize = 11.0f;
        style.tertiaryTextSize = 10.0f;
        style.minorTextSize = 6.0f;
        style.primaryTextSize = 11.0f;
        int templateType = productListAdapter.config.templateType;
        NativeTemplateStyle selectedStyle;
        TemplateView templateView;
        // Only the template matching the configured type is shown.
        if (templateType == 0) {
            holder.firstTemplate.setVisibility(View.VISIBLE);
            selectedStyle = (NativeTemplateStyle) styleBuilder.styles;
            templateView = holder.firstTemplate;
        } else if (templateType == 1) {
            holder.secondTemplate.setVisibility(View.VISIBLE);
            selectedStyle = (NativeTemplateStyle) styleBuilder.styles;
            templateView = holder.secondTemplate;
        } else {
            holder.thirdTemplate.setVisibility(View.VISIBLE);
            selectedStyle = (NativeTemplateStyle) styleBuilder.styles;
            templateView = holder.thirdTemplate;
        }
        templateView.setStyles(selectedStyle);
        templateView.setNativeAd(ad);
        holder.adShown = true;
    }

    /**
     * Kind 10 merges the sign-in result with the auth params and the step's credential into an
     * already completed task. Any other kind removes the request key from the tracker's pending
     * set and passes the task through unchanged.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int operationKind = this.kind;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        switch (operationKind) {
            case 10:
                SignInStep step = (SignInStep) targetValue;
                AuthParams authParams = (AuthParams) extraValue;
                // getResult throws when the sign-in task failed, so that failure surfaces from
                // this continuation rather than being merged.
                return Tasks.forResult(((SignInResult) task.getResult()).combine(authParams, (CredentialData) step.credential));
            default:
                RequestTracker tracker = (RequestTracker) targetValue;
                String str = (String) extraValue;
                // The lock is the tracker itself, and removal happens whether the task succeeded
                // or failed, since the task is never inspected.
                synchronized (tracker) {
                    tracker.pending.remove(str);
                }
                return task;
        }
    }

    /**
     * The kind selects the branch in execute, runCleanup and then: 7, 3 and 10 are the special
     * cases, and any other value takes the default branch of each method.
     */
    public TaskDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}

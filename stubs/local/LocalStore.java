// Stands in for Firestore's local store, in memory: active targets, the mutation queue, the remote
// document cache, the overlays and the local documents view.
package local;

import android.util.SparseArray;

public final class LocalStore {
    public static int sharedState;
    public final SparseArray activeTargets = new SparseArray();
    public final MutationQueue mutationQueue = new MutationQueue();
    public final RemoteDocumentCache remoteDocuments;
    public final OverlayCache overlayCache = new OverlayCache();
    public final LocalDocuments localDocuments;

    public LocalStore(RemoteDocumentCache remoteDocuments) {
        this.remoteDocuments = remoteDocuments;
        this.localDocuments = new LocalDocuments(remoteDocuments);
    }
}

// Stands in for Firestore's LRU garbage collector: its parameters and its delegate.
package local;

import params.CollectorParams;

public final class LruCollector {
    public final CollectorParams params;
    public final LruDelegate delegate;

    public LruCollector(CollectorParams params, LruDelegate delegate) {
        this.params = params;
        this.delegate = delegate;
    }
}

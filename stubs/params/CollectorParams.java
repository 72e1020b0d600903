// Stands in for the LRU garbage collector's parameters; -1 disables collection.
package params;

public final class CollectorParams {
    public final long minCacheSize;

    public CollectorParams(long minCacheSize) {
        this.minCacheSize = minCacheSize;
    }
}

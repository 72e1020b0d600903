package local;

// Stands in for the LRU garbage collector's results.
public final class CollectionResult {
}

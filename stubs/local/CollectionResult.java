// Stands in for the LRU garbage collector's results.
package local;

public final class CollectionResult {
}

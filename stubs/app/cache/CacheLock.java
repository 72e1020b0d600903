// Stands in for the async typeface cache's lock object.
package app.cache;

public final class CacheLock {
}

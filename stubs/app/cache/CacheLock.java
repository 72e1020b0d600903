package app.cache;

// Stands in for the async typeface cache's lock object.
public final class CacheLock {
}

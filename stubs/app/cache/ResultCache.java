// Stands in for the async typeface cache's result cache (its one caller makes it and drops it).
package app.cache;

public final class ResultCache {
}

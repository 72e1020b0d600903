// Stands in for the async typeface cache's result cache (least recently used first).
package app.cache;

import java.util.LinkedHashMap;

public final class ResultCache extends LinkedHashMap<Object, Object> {
    public ResultCache() {
        super(16, 0.75f, true);
    }
}

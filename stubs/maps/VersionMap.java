// Stands in for Firestore's immutable sorted map of document versions.
package maps;

import java.util.HashMap;
import java.util.Map;

public final class VersionMap {
    /**
     * Unordered here, unlike Firestore's sorted map.
     */
    public final Map<Object, Object> entries = new HashMap<>();

    public Object lookup(Object key) {
        return entries.get(key);
    }
}

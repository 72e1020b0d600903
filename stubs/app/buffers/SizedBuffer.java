// Stands in for a map that holds at most maxSize entries, dropping the eldest.
package app.buffers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SizedBuffer extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public SizedBuffer(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}

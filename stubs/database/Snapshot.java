// Stand-in for the Realtime Database's DataSnapshot: a key and the value read at that location.
package database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Snapshot {
    private final String key;
    final Object value;

    protected Snapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> type) {
        return (T) ValueMapper.fromPlain(value, type);
    }

    public Snapshot child(String path) {
        Object node = value;
        bb.h_2 p = new bb.h_2(path);
        for (String part : p.parts) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return new wa.c_2(p.isEmpty() ? key : p.A().a, node);
    }

    public Iterable<Snapshot> getChildren() {
        List<Snapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, ?> e : ((Map<String, ?>) value).entrySet()) {
                children.add(new wa.c_2(e.getKey(), e.getValue()));
            }
        }
        return children;
    }
}

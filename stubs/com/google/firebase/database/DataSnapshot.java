// Stand-in for the Realtime Database's DataSnapshot: a key and the value read at that location.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return CustomClassMapper.toJava(value);
    }

    public <T> T getValue(Class<T> type) {
        return (T) CustomClassMapper.fromPlain(value, type);
    }

    /**
     * Unlike the Realtime Database, the path's characters are not validated here.
     */
    public DataSnapshot child(String path) {
        Object node = value;
        Path p = new Path(path);
        for (String part : p.parts) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return new DataSnapshot(p.isEmpty() ? key : p.getBack().asString(), node);
    }

    /**
     * Children come in the map's own order, not sorted by key as in the Realtime Database.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, ?> e : ((Map<String, ?>) value).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        return children;
    }
}

// Stand-in for the Firebase Realtime Database's Query: a location with an optional child order and limit.
package com.google.firebase.database;

import com.google.firebase.database.core.ChildEventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public final Repo repo;
    public final Path path;
    private final String orderBy;
    private final int limit;

    protected Query(Repo repo, Path path, String orderBy, int limit) {
        this.repo = repo;
        this.path = path;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    /**
     * A second orderBy call replaces the first here, whereas the library throws when two orderBy
     * calls are combined.
     */
    public Query orderByChild(String path) {
        return new Query(repo, this.path, path, limit);
    }

    /**
     * A second limit replaces the first here, whereas the library throws when limitToLast is
     * called twice.
     */
    public Query limitToLast(int n) {
        if (n <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return new Query(repo, path, orderBy, n);
    }

    /** Told now and after each write that changes what the query shows. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addValueListener(this, listener, true);
    }

    /** What addChildEventListener does with its registration. */
    public void addEventRegistration(ChildEventRegistration registration) {
        repo.add(registration);
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.remove(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.remove(path, listener);
    }

    /** The query itself, which does not change. */
    public Query getSpec() {
        return this;
    }

    /** What this query shows of value (the value at path): its children in order, limited. */
    public Object select(Object value) {
        if (!(value instanceof Map) || (orderBy == null && limit == 0)) {
            return value;
        }
        List<Map.Entry<String, Object>> list = new ArrayList<>(((Map<String, Object>) value).entrySet());
        if (orderBy != null) {
            String[] order = new Path(orderBy).parts;
            list.sort((x, y) -> {
                int r = compare(at(order, x.getValue()), at(order, y.getValue()));
                return r != 0 ? r : Repo.KEYS.compare(x.getKey(), y.getKey());
            });
        }
        if (limit > 0 && list.size() > limit) {
            list = list.subList(list.size() - limit, list.size());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : list) {
            out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    private static Object at(String[] order, Object child) {
        for (String part : order) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(part) : null;
        }
        return child;
    }

    /** null, false, true, numbers, strings, then objects. */
    private static int compare(Object x, Object y) {
        int r = Integer.compare(rank(x), rank(y));
        if (r != 0) {
            return r;
        }
        if (x instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        return x instanceof String ? ((String) x).compareTo((String) y) : 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? ((Boolean) v ? 2 : 1) : v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }
}

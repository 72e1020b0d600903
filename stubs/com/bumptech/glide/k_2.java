// Stand-in for the Firebase Realtime Database's Query (the files name it com.bumptech.glide.k_2; it is not
// Glide): a location with an optional child order and limit. c = the repo, d = the path.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;

import sync.ChildRegistration;
import sync.Repository;

public class k_2 {
    public final Repository c;
    public final bb.h_2 d;
    private final String orderBy;
    private final int limit;

    protected k_2(Repository c, bb.h_2 d, String orderBy, int limit) {
        this.c = c;
        this.d = d;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    public k_2 orderByChild(String path) {
        return new k_2(c, d, path, limit);
    }

    public k_2 limitToLast(int n) {
        if (n <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return new k_2(c, d, orderBy, n);
    }

    /** addValueEventListener: told now and after each write that changes what the query shows. */
    public ValueEventListener addListener(ValueEventListener listener) {
        c.addValueListener(this, listener, false);
        return listener;
    }

    /** addListenerForSingleValueEvent */
    public void f(ValueEventListener listener) {
        c.addValueListener(this, listener, true);
    }

    /** addEventRegistration (addChildEventListener) */
    public void e(ChildRegistration registration) {
        c.add(registration);
    }

    /** removeEventListener */
    public void removeEventListener(ValueEventListener listener) {
        c.remove(d, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        c.remove(d, listener);
    }

    /** getSpec(): the query itself, which does not change. */
    public k_2 i() {
        return this;
    }

    /** What this query shows of value (the value at d): its children in order, limited. */
    public Object select(Object value) {
        if (!(value instanceof Map) || (orderBy == null && limit == 0)) {
            return value;
        }
        List<Map.Entry<String, Object>> list = new ArrayList<>(((Map<String, Object>) value).entrySet());
        if (orderBy != null) {
            String[] order = new bb.h_2(orderBy).parts;
            list.sort((x, y) -> {
                int r = compare(at(order, x.getValue()), at(order, y.getValue()));
                return r != 0 ? r : Repository.KEYS.compare(x.getKey(), y.getKey());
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

// Stand-in for the Firebase Realtime Database's Repo: the one in-memory tree of values, its writes, and the
// listeners that the writes fire (always on the main looper).
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Repo {
    /** Child key order: integer keys first, by value, then the other keys as strings. */
    public static final Comparator<String> KEYS = (x, y) -> {
        boolean xi = isIndex(x), yi = isIndex(y);
        if (xi && yi) {
            int r = Long.compare(Long.parseLong(x), Long.parseLong(y));
            return r != 0 ? r : x.compareTo(y);
        }
        return xi ? -1 : yi ? 1 : x.compareTo(y);
    };

    private static final Repo INSTANCE = new Repo();

    /** The tree: a TreeMap (never changed once stored; writes copy the maps on their path), a leaf, or null. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    public static Repo get() {
        return INSTANCE;
    }

    /**
     * The task runs at once on the calling thread, whereas the library's repo queues it on its own
     * run loop.
     */
    public void scheduleNow(Runnable task) {
        task.run();
    }

    public static boolean isIndex(String key) {
        return key.matches("0|-?[1-9][0-9]{0,8}");
    }

    /** Drops every value and every listener. */
    public synchronized void clear() {
        root = null;
        registrations.clear();
    }

    public synchronized Object read(Path path) {
        Object node = root;
        for (String part : path.parts) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    /** Writes plain values (see CustomClassMapper) at paths relative to base, then fires the listeners. */
    public synchronized Task<Void> update(Path base, Map<Path, Object> values) {
        for (Map.Entry<Path, Object> e : new TreeMap<>(values).entrySet()) {
            root = put(root, base.child(e.getKey()).parts, 0, e.getValue());
        }
        for (Registration r : registrations) {
            Object now = r.query.select(read(r.query.path));
            if (!Objects.equals(now, r.view)) {
                Object old = r.view;
                r.view = now;
                post(r, old, now);
            }
        }
        return Tasks.forResult(null);
    }

    public synchronized void add(Registration r) {
        Object now = r.query.select(read(r.query.path));
        r.view = now;
        if (!r.once) {
            registrations.add(r);
        }
        post(r, null, now);
    }

    /** The registrations of listener on the query at path stop, with nothing more told to them. */
    public synchronized void remove(Path path, Object listener) {
        registrations.removeIf(r -> {
            r.removed = r.listener == listener && r.query.path.equals(path);
            return r.removed;
        });
    }

    /**
     * onCancelled is never called here, whereas the library calls it when the server refuses the
     * read.
     */
    public void addValueListener(Query query, ValueEventListener valueListener, boolean once) {
        add(new Registration(query, once, valueListener) {
            @Override
            protected void deliver(Object old, Object now) {
                valueListener.onDataChange(new DataSnapshot(query.path.isEmpty() ? null : query.path.getBack().asString(), now));
            }
        });
    }

    private static void post(Registration r, Object old, Object now) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!r.removed) {
                r.deliver(old, now);
            }
        });
    }

    private static Object put(Object node, String[] parts, int i, Object value) {
        if (i == parts.length) {
            return resolve(value, node);
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEYS);
        if (node instanceof Map) {
            copy.putAll((Map<String, ?>) node);
        }
        Object child = put(copy.get(parts[i]), parts, i + 1, value);
        if (child == null) {
            copy.remove(parts[i]);
        } else {
            copy.put(parts[i], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Replaces the server values ({".sv": ...}) in value by their result against the value they overwrite. */
    private static Object resolve(Object value, Object old) {
        if (!(value instanceof Map)) {
            return value;
        }
        // Only increment is resolved. Any other {".sv": ...} value, such as the library's
        // timestamp, is stored as written, while the library replaces it with the server time.
        Object sv = ((Map<?, ?>) value).get(".sv");
        if (sv instanceof Map && ((Map<?, ?>) sv).get("increment") instanceof Number) {
            Number by = (Number) ((Map<?, ?>) sv).get("increment");
            if (!(old instanceof Number)) {
                return by;
            }
            if (old instanceof Long && by instanceof Long) {
                return (Long) old + (Long) by;
            }
            return CustomClassMapper.toPlain(((Number) old).doubleValue() + by.doubleValue());
        }
        TreeMap<String, Object> out = new TreeMap<>(KEYS);
        for (Map.Entry<String, ?> e : ((Map<String, ?>) value).entrySet()) {
            Object r = resolve(e.getValue(), old instanceof Map ? ((Map<?, ?>) old).get(e.getKey()) : null);
            if (r != null) {
                out.put(e.getKey(), r);
            }
        }
        return out.isEmpty() ? null : out;
    }

    /** A listener on a query; view is what the query showed when the listener was last told. */
    public abstract static class Registration {
        final Query query;
        final boolean once;
        final Object listener;
        Object view;
        boolean removed;

        protected Registration(Query query, boolean once, Object listener) {
            this.query = query;
            this.once = once;
            this.listener = listener;
        }

        protected abstract void deliver(Object old, Object now);
    }
}

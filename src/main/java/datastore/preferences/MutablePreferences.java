/*
 * Mutable map of preference values keyed by PreferenceKey, with a committed flag that blocks
 * writes once it is true. set removes a key when given null and stores a Set as an unmodifiable
 * set. Equality, hashing and the multi-line toString all come from the underlying map.
 */
package datastore.preferences;

import androidx.activity.q0_2;
import collections.CollectionUtils;
import runtime.Checks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
    public final Map preferences;
    /**
     * Checked at the start of every set: once it is true, set throws IllegalStateException. Reads
     * through get are still allowed.
     */
    public final AtomicBoolean committed;

    public MutablePreferences(Map preferencesMap, boolean committed) {
        super();
        Checks.checkParameterNotNull(preferencesMap, "preferencesMap");
        this.preferences = preferencesMap;
        this.committed = new AtomicBoolean(committed);
    }

    @Override
    public final Object get(PreferenceKey key) {
        Checks.checkParameterNotNull(key, "key");
        return preferences.get(key);
    }

    public final void set(PreferenceKey key, Object value) {
        Checks.checkParameterNotNull(key, "key");
        checkNotCommitted();
        // A null value deletes the key rather than storing null, so get returns null for it
        // afterwards.
        if (value == null) {
            checkNotCommitted();
            preferences.remove(key);
        } else {
            if (value instanceof Set) {
                // A Set is passed through toSet and then wrapped as unmodifiable, so the stored
                // value cannot be changed through the map.
                value = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) value));
                Checks.checkExpressionNotNull(value, "unmodifiableSet(value.toSet())");
            }
            preferences.put(key, value);
        }
    }

    public MutablePreferences(boolean committed) {
        // Starts from an empty LinkedHashMap, which keeps insertion order, so toString lists
        // entries in the order they were first set.
        this(new LinkedHashMap(), committed);
    }

    public final void checkNotCommitted() {
        if (!!this.committed.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    public final boolean equals(Object o) {
        if (o instanceof MutablePreferences) {
            // Only another MutablePreferences with an equal map compares equal. The committed flag
            // is ignored.
            return Checks.areEqual(this.preferences, ((MutablePreferences) o).preferences);
        }
        return false;
    }

    public final int hashCode() {
        return this.preferences.hashCode();
    }

    public final String toString() {
        // Prints each entry on its own line between braces, with entries separated by a comma and
        // a newline.
        return CollectionUtils.joinToString((Iterable) this.preferences.entrySet(), ",\n", "{\n", "\n}", q0_2.e, 24);
    }
}

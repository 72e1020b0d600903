/*
 * Key identified only by its name: equality, hash code and string form all come from that string,
 * so two keys built from the same name are interchangeable in a preferences map.
 */
package datastore.preferences;

import runtime.Checks;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    public final boolean equals(Object o) {
        if (o instanceof PreferenceKey) {
            return Checks.areEqual(this.name, ((PreferenceKey) o).name);
        }
        return false;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}

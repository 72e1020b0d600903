/** Stands in for DataStore's Preferences: values by key. */
package datastore.preferences;

public abstract class Preferences {
    public abstract Object get(PreferenceKey key);
}

package datastore.preferences;

/** Stands in for DataStore's Preferences: values by key. */
public abstract class Preferences {
    public abstract Object get(PreferenceKey key);
}

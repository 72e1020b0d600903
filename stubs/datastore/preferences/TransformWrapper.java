/**
 * Stands in for the update lambda of DataStore's PreferenceDataStore: runs the transform, then
 * freezes the preferences it returns.
 */
package datastore.preferences;

import kotlin.jvm.functions.Function2;

public final class TransformWrapper implements Function2 {
    public final Function2 transform;

    public TransformWrapper(Function2 transform, Object completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        Object transformed = transform.invoke(preferences, continuation);
        ((MutablePreferences) transformed).committed.set(true);
        return transformed;
    }
}

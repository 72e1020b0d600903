/*
 * Store that forwards reads unchanged to a FileDataStore and wraps each update transform in a
 * TransformWrapper before passing it on with the same continuation.
 */
package datastore.preferences;

import datastore.FileDataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import store.Store;

public final class DataStoreWrapper implements Store {
    public final Store delegate;

    public DataStoreWrapper(FileDataStore dataStoreSource) {
        this.delegate = dataStoreSource;
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        return this.delegate.updateData(new TransformWrapper(transform, null), continuation);
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }
}

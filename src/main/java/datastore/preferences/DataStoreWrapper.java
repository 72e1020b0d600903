package datastore.preferences;

import coroutines.SuspendCallback;
import functions.TwoArgFunction;
import store.DataStoreSource;
import store.Store;
import streams.DataStream;

/**
 * Reads go straight to the delegate. Updates pass the transform to it inside a TransformWrapper.
 */
public final class DataStoreWrapper implements Store {
    public final Store delegate;

    public DataStoreWrapper(DataStoreSource dataStoreSource) {
        this.delegate = dataStoreSource;
    }

    @Override
    public final Object updateData(TwoArgFunction transform, SuspendCallback continuation) {
        return this.delegate.updateData(new TransformWrapper(transform, null), continuation);
    }

    @Override
    public final DataStream getData() {
        return this.delegate.getData();
    }
}

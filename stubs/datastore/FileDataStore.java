/**
 * Stands in for DataStore's single-process file store. The data is kept in memory in state;
 * activeFiles holds the paths of the open stores.
 */
package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import store.Store;

public class FileDataStore implements Store {
    public static final Object lock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public final File file;
    public final MutableStateFlow<Object> state;

    public FileDataStore(File file, Object initialData) {
        this.file = file;
        this.state = StateFlowKt.MutableStateFlow(initialData);
        synchronized (lock) {
            // A second store on the same path is accepted, unlike DataStore, which fails with
            // IllegalStateException once two are active for one file.
            activeFiles.add(file.getAbsolutePath());
        }
    }

    /** Runs the transform on the current data and keeps its result, one update at a time. */
    @Override
    public synchronized Object updateData(Function2 transform, Continuation continuation) {
        Object result = transform.invoke(state.getValue(), continuation);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            state.setValue(result);
        }
        return result;
    }

    @Override
    public Flow getData() {
        return state;
    }
}

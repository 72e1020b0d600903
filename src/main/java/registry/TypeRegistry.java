/*
 * Maps an ordered triple of classes to a Glide LoadPath, filled through register. A null path is
 * replaced by a shared default built once in the static block, so the map never holds null values.
 * That default's single DecodePath goes from Object to Object with an empty decoder list and a
 * UnitTranscoder.
 */
package registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class TypeRegistry {
    public static final LoadPath DEFAULT_ADAPTER;
    public final androidx.collection.ArrayMap adapters;
    public final AtomicReference lastResult;

    static {
        Class fromClass = Object.class;
        Class viaClass = Object.class;
        Class toClass = Object.class;
        List emptySteps = Collections.emptyList();
        UnitTranscoder handler = new UnitTranscoder();
        DecodePath defaultStep = new DecodePath(fromClass, viaClass, toClass, emptySteps, handler, (String)null);
        fromClass = Object.class;
        viaClass = Object.class;
        toClass = Object.class;
        List defaultSteps = Collections.singletonList(defaultStep);
        DEFAULT_ADAPTER = new LoadPath(fromClass, viaClass, toClass, defaultSteps, (String)null);
    }

    public TypeRegistry() {
        this.adapters = new androidx.collection.ArrayMap();
        this.lastResult = new AtomicReference();
    }

    public final void register(Class fromClass, Class viaClass, Class toClass, LoadPath adapter) {
        // androidx ArrayMap is not thread-safe, so every put is serialized on the map itself.
        synchronized(this.adapters) {
            androidx.collection.ArrayMap map = this.adapters;
            // The key keeps the three classes in order. Registering the same triple again replaces
            // the earlier path.
            MultiClassKey key = new MultiClassKey(fromClass, viaClass, toClass);
            Object value = adapter;
            if (adapter == null) {
                value = DEFAULT_ADAPTER;
            }

            map.put(key, (LoadPath) value);
        }
    }

}

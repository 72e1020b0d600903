/*
 * Checks that TypeRegistry keys entries by a MultiClassKey of the three classes. Registering with
 * a null path stores DEFAULT_ADAPTER, and registering a real LoadPath for the same classes later
 * replaces it in place.
 */
package registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;

import com.bumptech.glide.load.engine.LoadPath;

import org.junit.Test;

public class TypeRegistryTest {

    @Test
    public void aMissingPathIsCachedAsTheNoPathsSignalAndLaterReplaced() {
        TypeRegistry registry = new TypeRegistry();
        registry.register(String.class, Object.class, byte[].class, null);
        MultiClassKey key = new MultiClassKey(String.class, Object.class, byte[].class);
        // The null path is kept as DEFAULT_ADAPTER rather than as null.
        assertSame(TypeRegistry.DEFAULT_ADAPTER, registry.adapters.get(key));
        LoadPath path = new LoadPath(String.class, Object.class, byte[].class, List.of(), null);
        registry.register(String.class, Object.class, byte[].class, path);
        assertSame(path, registry.adapters.get(key));
        // Registering again overwrote the entry, so only one remains.
        assertEquals(1, registry.adapters.size());
    }
}

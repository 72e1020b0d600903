/*
 * Checks AppInitializer discovery from a metadata Bundle. Only entries whose value is
 * "androidx.startup" are started. Dependencies are created before the initializers that need them.
 * Results are cached, so a later request returns the same object without another create call. A
 * dependency loop fails with a StartupException. The static created list records create calls in
 * order and is cleared before use, because it outlives a single test.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static so the initializer classes, which have no constructor arguments, can record into it.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer<Object> {
        public Object create(Context context) {
            created.add("Base");
            return new Object();
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Top implements Initializer<String> {
        public String create(Context context) {
            created.add("Top");
            return "top";
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Base.class);
        }
    }

    public static class LoopA implements Initializer<Object> {
        public Object create(Context context) {
            return null;
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(LoopB.class);
        }
    }

    public static class LoopB implements Initializer<Object> {
        public Object create(Context context) {
            return null;
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(LoopA.class);
        }
    }

    @Test
    public void createsEachOnceDependenciesFirstAndCatchesCycles() {
        Context context = RuntimeEnvironment.getApplication();
        AppInitializer initializer = new AppInitializer(context);
        Bundle metaData = new Bundle();
        metaData.putString(Top.class.getName(), "androidx.startup");
        // Base carries another value and is not discovered on its own. It is still created, and
        // created first, because Top depends on it.
        metaData.putString(Base.class.getName(), "something else");
        created.clear();
        initializer.discoverComponents(metaData);
        assertEquals(List.of("Base", "Top"), created);
        // Asking for Top again returns the instance made during discovery, and the count staying
        // at 2 shows neither create ran a second time.
        Object top = initializer.initialize(Top.class, new java.util.HashSet());
        assertSame(top, initializer.initialize(Top.class, new java.util.HashSet()));
        assertEquals(2, created.size());

        Bundle loop = new Bundle();
        // LoopA and LoopB depend on each other, so following dependencies leads back to LoopA.
        loop.putString(LoopA.class.getName(), "androidx.startup");
        try {
            new AppInitializer(context).discoverComponents(loop);
            fail("a cycle must fail");
        } catch (StartupException e) {
            Throwable cause = e;
            // The cycle message may be wrapped in other exceptions, so the test walks to the
            // innermost cause before checking its text.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause.getMessage(), cause.getMessage().contains("Cycle detected"));
        }
    }
}

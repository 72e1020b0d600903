// Stand-in for AndroidX Startup's Initializer interface, under the package AppInitializer names.
package app.startup;

import android.content.Context;

import java.util.List;

/** A component that AppInitializer creates once, after the Initializer classes it depends on. */
public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}

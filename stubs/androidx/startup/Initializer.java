// Stand-in for AndroidX Startup's Initializer interface.
package androidx.startup;

import android.content.Context;

import java.util.List;

/** A component that AppInitializer creates once, after the Initializer classes it depends on. */
public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}

/*
 * Runs the androidx.startup Initializer classes named in a metadata Bundle, creating each one once
 * and in dependency order, and caches the results. getInstance keeps one shared instance.
 * discoverComponents selects the Bundle keys whose value equals the androidx_startup string,
 * records those keys that name Initializer classes, and initializes each one. initialize creates
 * dependencies first, detects cycles with a caller-supplied set of classes still in progress, and
 * stores every created object in the initialized map so later requests reuse it.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.ZalroRel.lushistore.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceHelper;

public final class AppInitializer {
    /**
     * Monitor that guards creation of the singleton.
     */
    public static final Object lock = new Object();
    /**
     * Declared volatile so the double-checked locking in getInstance sees a fully constructed
     * instance.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Every Initializer class found in the Bundle. It is a set, so a class listed twice is
     * initialized once.
     */
    public final HashSet discovered;
    /**
     * Maps each Initializer class to the object its create returned, so repeated requests return
     * the same result.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // retained by the singleton.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        AppInitializer appInitializer = this;
        String string = appInitializer.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // A key counts only when its value equals the marker string. The key itself is
                    // treated as a fully qualified class name.
                    if (string.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            appInitializer.discovered.add(cls);
                        }
                    }
                }
                Iterator it = appInitializer.discovered.iterator();
                while (it.hasNext()) {
                    // All roots share one in-progress set. Each successful initialize removes its
                    // class, so the set is empty again between roots.
                    appInitializer.initialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class<?> cls, HashSet hashSet) {
        boolean z = TraceHelper.isEnabled();
        try {
            if (z) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already on the current chain means a loop, as when A depends on B and B
            // depends on A.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            HashMap hashMap = this.initialized;
            Object obj;
            if (!hashMap.containsKey(cls)) {
                // The class is marked in progress before its dependencies run, so a path that
                // leads back to it is caught by the check above.
                hashSet.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!hashMap.containsKey(cls2)) {
                                initialize(cls2, hashSet);
                            }
                        }
                    }
                    // create runs only after every dependency is in the map, and it receives the
                    // application context.
                    Object create = initializer.create(this.appContext);
                    hashSet.remove(cls);
                    hashMap.put(cls, create);
                    obj = create;
                } catch (Throwable th) {
                    // Any failure is wrapped in StartupException, including reflection errors,
                    // create errors and a cycle found deeper in the chain.
                    throw new StartupException(th);
                }
            } else {
                obj = hashMap.get(cls);
            }
            return obj;
        } finally {
            // The section is always closed, whether or not it was opened above.
            Trace.endSection();
        }
    }
}

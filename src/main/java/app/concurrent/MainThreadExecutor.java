/*
 * Process-wide singleton that runs work on the Android main thread. It posts to a handler held by
 * its ThreadPools instance, and that handler is built on the first post.
 */
package app.concurrent;

import android.os.Looper;

public final class MainThreadExecutor extends Dispatcher {

    public static volatile MainThreadExecutor instance;
    public static final PoolExecutor sFactory = new PoolExecutor(1);
    public final ThreadPools threads = new ThreadPools();

    public final void post(Runnable runnable) {
        ThreadPools pools = this.threads;
        // The main-thread handler is created lazily, once.
        if (pools.mainHandler == null) {
            // The handler is checked again under the lock so that two racing first posts cannot
            // build two handlers; the field is volatile, so later unlocked reads see the published
            // handler.
            synchronized (pools.lock) {
                if (pools.mainHandler == null) {
                    pools.mainHandler = ThreadPools.createHandler(Looper.getMainLooper());
                }
            }
        }
        pools.mainHandler.post(runnable);
    }

    public MainThreadExecutor() {
        super(null);
    }

    /**
     * Double-checked creation: the volatile field lets the unlocked fast path see a fully built
     * instance, and the class lock keeps racing callers to a single instance.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }
}

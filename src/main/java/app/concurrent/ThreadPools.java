/*
 * Holds a fixed pool of four worker threads named by a kind-0 NamedThreadFactory. It also holds a
 * main-thread handler that MainThreadExecutor creates lazily through createHandler while holding
 * lock.
 */
package app.concurrent;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools extends Dispatcher {
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    /**
     * Returns an asynchronous handler when the platform allows one, so its messages are not held
     * back by synchronization barriers. From API 28 a public factory method builds it; earlier
     * versions use the hidden three-argument constructor, and any reflective failure falls back to
     * an ordinary Handler.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        // Before API 28 the async constructor is only reachable through reflection.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            // Reached when the hidden constructor is missing or inaccessible, or when its
            // invocation throws, so callers always get a working handler.
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }

    public ThreadPools() {
        super(null);
    }
}

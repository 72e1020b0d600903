// Stand-in for Firebase Storage's TaskListenerImpl: a listener list of a task. A final event (success,
// failure) also reaches listeners added after it. OnRaise tells one listener about a snapshot.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskListenerImpl {
    private final OnRaise raiser;
    private final List<Object[]> listeners = new ArrayList<>();
    private StorageTask.SnapshotBase last;

    TaskListenerImpl(OnRaise raiser) {
        this.raiser = raiser;
    }

    /**
     * The activity is ignored, so the listener is never removed; Firebase Storage drops an
     * activity-scoped listener when that activity stops.
     */
    public void addListener(Activity activity, Executor executor, Object listener) {
        StorageTask.SnapshotBase done;
        synchronized (this) {
            listeners.add(new Object[] {executor, listener});
            done = last;
        }
        if (done != null) {
            call(executor, listener, done);
        }
    }

    void raise(StorageTask.SnapshotBase snapshot, boolean sticky) {
        List<Object[]> now;
        synchronized (this) {
            if (sticky) {
                last = snapshot;
            }
            now = new ArrayList<>(listeners);
        }
        for (Object[] entry : now) {
            call((Executor) entry[0], entry[1], snapshot);
        }
    }

    private void call(Executor executor, Object listener, StorageTask.SnapshotBase snapshot) {
        Runnable r = () -> raiser.raise(listener, snapshot);
        if (executor != null) {
            executor.execute(r);
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    public interface OnRaise {
        void raise(Object listener, StorageTask.SnapshotBase snapshot);
    }
}

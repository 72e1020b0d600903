// Stand-in for Firebase Storage's UploadTask: on the main looper, reads the file's bytes, raises progress
// per 256 KiB, keeps the bytes at the reference's path, then succeeds (or fails with the read error).
// b / c / f_3 are the success / failure / progress listener lists; a(activity, executor, listener) adds one.
// Progress is raised by the app's DispatchAdapter kind 22, as the library's raiser.
package com.google.firebase.storage;

import android.app.Activity;
import android.app.ActivityThread;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private static final int CHUNK = 256 * 1024;

    public final Listeners b = new Listeners((l, s) -> ((OnSuccessListener<TaskSnapshot>) l).onSuccess((TaskSnapshot) s));
    public final Listeners c = new Listeners((l, s) -> ((OnFailureListener) l).onFailure(s.getError()));
    public final Listeners f_3 = new Listeners(new app.adapters.DispatchAdapter(22));
    private final StorageReference ref;
    private final Uri uri;

    UploadTask(StorageReference ref, Uri uri) {
        this.ref = ref;
        this.uri = uri;
    }

    void start() {
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    private void run() {
        byte[] bytes;
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            bytes = in.readAllBytes();
        } catch (IOException | RuntimeException e) {
            TaskSnapshot failed = new TaskSnapshot(0, -1, e);
            if (trySetException(e)) {
                c.raise(failed, true);
            }
            return;
        }
        for (long done = 0; done < bytes.length; ) {
            done = Math.min(bytes.length, done + CHUNK);
            f_3.raise(new TaskSnapshot(done, bytes.length, null), false);
        }
        ref.storage.objects.put(ref.path, bytes);
        TaskSnapshot snapshot = new TaskSnapshot(bytes.length, bytes.length, null);
        if (trySetResult(snapshot)) {
            b.raise(snapshot, true);
        }
    }

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        private final long transferred;
        private final long total;

        TaskSnapshot(long transferred, long total, Exception error) {
            super(error);
            this.transferred = transferred;
            this.total = total;
        }

        public long getBytesTransferred() {
            return transferred;
        }

        public long getTotalByteCount() {
            return total;
        }
    }

    /** A listener list. A final event (success, failure) also reaches listeners added after it. */
    public static final class Listeners {
        private final s_2 raiser;
        private final List<Object[]> listeners = new ArrayList<>();
        private StorageTask.SnapshotBase last;

        Listeners(s_2 raiser) {
            this.raiser = raiser;
        }

        public void a(Activity activity, Executor executor, Object listener) {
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
            Runnable r = () -> raiser.c(listener, snapshot);
            if (executor != null) {
                executor.execute(r);
            } else {
                new Handler(Looper.getMainLooper()).post(r);
            }
        }
    }
}

// Stand-in for Firebase Storage's UploadTask: on the main looper, reads the file's bytes, raises progress
// per 256 KiB, keeps the bytes at the reference's path, then succeeds (or fails with the read error).
// successManager / failureManager / progressManager are the listener lists; addListener adds one.
// Progress is raised by the app's DispatchAdapter kind 22, as the library's raiser.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private static final int CHUNK = 256 * 1024;

    public final TaskListenerImpl successManager = new TaskListenerImpl((l, s) -> ((OnSuccessListener<TaskSnapshot>) l).onSuccess((TaskSnapshot) s));
    public final TaskListenerImpl failureManager = new TaskListenerImpl((l, s) -> ((OnFailureListener) l).onFailure(s.getError()));
    public final TaskListenerImpl progressManager = new TaskListenerImpl(new app.adapters.DispatchAdapter(22));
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
            // The read error is passed on as it is, where Firebase Storage wraps failures in a
            // StorageException.
            if (trySetException(e)) {
                failureManager.raise(failed, true);
            }
            return;
        }
        for (long done = 0; done < bytes.length; ) {
            done = Math.min(bytes.length, done + CHUNK);
            progressManager.raise(new TaskSnapshot(done, bytes.length, null), false);
        }
        ref.storage.objects.put(ref.path, bytes);
        TaskSnapshot snapshot = new TaskSnapshot(bytes.length, bytes.length, null);
        if (trySetResult(snapshot)) {
            successManager.raise(snapshot, true);
        }
    }

    /**
     * Carries only byte counts and the error, unlike Firebase Storage's TaskSnapshot, which also
     * gives metadata and the upload session URI.
     */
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
}

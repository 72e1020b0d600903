// Stand-in for Firebase Storage's StorageReference: a path in the bucket; uploads keep the bytes, and the
// download URL is a file: URI of a copy of them under the app's cache dir (or java.io.tmpdir).
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    /** The cache folder that download URLs point into. */
    static final String COPIES = "firebase-storage";
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String childPath) {
        String joined = (path + "/" + childPath).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, joined);
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this, uri);
        task.start();
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        byte[] bytes = storage.objects.get(path);
        if (bytes == null) {
            // A missing object fails with FileNotFoundException here, where Firebase Storage fails
            // with a StorageException of code ERROR_OBJECT_NOT_FOUND; delete below does the same.
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        Application app = ActivityThread.currentApplication();
        File dir = new File(app != null ? app.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), COPIES);
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<Void> delete() {
        if (storage.objects.remove(path) == null) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(null);
    }
}

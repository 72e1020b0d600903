// Stand-in for Cloud Firestore's DocumentReference. Writes happen at once; the returned Task is
// already complete.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class DocumentReference {
    private final String path;
    private final String id;

    DocumentReference(String path, String id) {
        if (id == null || id.isEmpty() || id.contains("/")) {
            throw new IllegalArgumentException("Invalid document id \"" + id + "\" in " + path);
        }
        this.path = path;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(MemoryStore.read(path, id));
    }

    public Task<Void> set(Object data) {
        return MemoryStore.write(path, id, data, MemoryStore.SET);
    }

    /** set(data, SetOptions.merge()): the only options the app passes. */
    public Task<Void> set(Object data, SetOptions options) {
        // options is ignored: every call merges.
        return MemoryStore.write(path, id, data, MemoryStore.MERGE);
    }

    /** Fails when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        // field is one literal key here; Firestore splits dotted names into nested paths.
        return MemoryStore.write(path, id, Collections.singletonMap(field, value), MemoryStore.UPDATE);
    }
}

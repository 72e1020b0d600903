// Stand-in for Cloud Firestore's CollectionReference (b(s) = document(s)): a collection of the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import querying.Query;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path, id);
    }

    public DocumentReference b(String id) {
        return document(id);
    }

    /** Writes a new document under a generated 20-character id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document(MemoryStore.newId());
        Task<Void> write = ref.set(data);
        return write.isSuccessful() ? Tasks.forResult(ref) : Tasks.forException(write.getException());
    }
}

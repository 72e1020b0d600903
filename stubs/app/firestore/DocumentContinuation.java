// Stands in for the continuation inside Firestore's CollectionReference.add: once the write is done, the
// task's result is the written document's reference (a failed write fails the task).
package app.firestore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;

public final class DocumentContinuation implements Continuation<Void, DocumentReference> {
    public final DocumentReference ref;

    public DocumentContinuation(DocumentReference ref, int kind) {
        this.ref = ref;
    }

    @Override
    public DocumentReference then(Task<Void> task) {
        task.getResult();
        return ref;
    }
}

// Stand-in for Cloud Firestore's entry point; the data lives in MemoryStore, one database for the process.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    /** The database id (project and database) the data is written to. */
    public final model.DatabaseRef b = new model.DatabaseRef("lushistore", "(default)");

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        // Unlike Firestore, the collection path goes unchecked here.
        return new CollectionReference(this, path);
    }
}

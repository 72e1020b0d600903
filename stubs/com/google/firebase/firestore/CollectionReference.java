// Stand-in for Cloud Firestore's CollectionReference: a collection of the in-memory database.
package com.google.firebase.firestore;


public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String id) {
        // A slashed sub-path is rejected here, unlike Firestore.
        return new DocumentReference(path, id);
    }
}

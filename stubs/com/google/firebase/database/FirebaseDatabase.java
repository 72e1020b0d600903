// Stand-in for FirebaseDatabase: the entry to the one in-memory Realtime Database of the process.
package com.google.firebase.database;

import sync.Repository;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return getReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Repository.get(), new bb.h_2(path));
    }

    /** For tests: empties the database and drops its listeners. */
    public static void reset() {
        Repository.get().clear();
    }
}

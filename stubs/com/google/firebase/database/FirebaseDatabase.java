// Stand-in for FirebaseDatabase: the entry to the one in-memory Realtime Database of the process.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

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

    /**
     * No path is checked here, while the library throws DatabaseException for a path with
     * forbidden characters.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Repo.get(), new Path(path));
    }

    /** For tests: empties the database and drops its listeners. */
    public static void reset() {
        Repo.get().clear();
    }
}

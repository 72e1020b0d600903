// Stand-in for FirebaseDatabase: the entry to the one in-memory Realtime Database of the process.
package database;

import sync.Repository;

public class DatabaseProvider {
    protected DatabaseProvider() {
    }

    public static DatabaseProvider getInstance() {
        return wa.h_2.a();
    }

    public DatabaseNode getReference() {
        return getReference("");
    }

    public DatabaseNode getReference(String path) {
        return new wa.f_2(Repository.get(), new bb.h_2(path));
    }

    public DatabaseNode getRootReference() {
        return getReference("");
    }

    public DatabaseNode reference(String path) {
        return getReference(path);
    }

    /** For tests: empties the database and drops its listeners. */
    public static void reset() {
        Repository.get().clear();
    }
}

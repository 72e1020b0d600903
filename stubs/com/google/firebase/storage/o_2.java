// Stand-in for Firebase Storage's StorageTask.SnapshotBase: the state of a task when an event is raised.
package com.google.firebase.storage;

public class o_2 {
    private final Exception error;

    o_2(Exception error) {
        this.error = error;
    }

    public Exception getError() {
        return error;
    }
}

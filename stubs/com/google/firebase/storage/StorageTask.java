// Stand-in for Firebase Storage's StorageTask; SnapshotBase is the state of a task when an event is raised.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/**
 * Has no pause, resume or cancel, unlike Firebase Storage's StorageTask.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
    public static class SnapshotBase {
        private final Exception error;

        SnapshotBase(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}

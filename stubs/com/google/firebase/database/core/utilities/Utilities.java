// Stand-in for the Realtime Database's Utilities.
package com.google.firebase.database.core.utilities;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DatabaseReference;

public final class Utilities {
    private Utilities() {
    }

    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }

    /** The task of a write and the source that completes it (optListener is never given here). */
    public static Pair<Task<Void>, TaskCompletionSource<Void>> wrapOnComplete(DatabaseReference.CompletionListener optListener) {
        // optListener is ignored here; the real method reports completion to a given listener
        // instead of a task.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        return new Pair<>(source.getTask(), source);
    }
}

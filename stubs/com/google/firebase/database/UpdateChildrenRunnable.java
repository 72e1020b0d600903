// Stand-in for the runnable that the Realtime Database's updateChildren schedules on the repo (kind 16):
// applies the merge at the reference's path, then completes the task.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.Pair;
import com.google.firebase.database.snapshot.Node;

import java.util.HashMap;
import java.util.Map;

public final class UpdateChildrenRunnable implements Runnable {
    private final Query ref;
    private final CompoundWrite merge;
    private final Pair<Task<Void>, TaskCompletionSource<Void>> task;

    /**
     * values and kind are ignored, only merge is written, and the task's source is completed at
     * once with no wait for a server.
     */
    public UpdateChildrenRunnable(Query ref, CompoundWrite merge, Pair<Task<Void>, TaskCompletionSource<Void>> task, Map<?, ?> values, int kind) {
        this.ref = ref;
        this.merge = merge;
        this.task = task;
    }

    @Override
    public void run() {
        Map<Path, Object> plain = new HashMap<>();
        for (Map.Entry<Path, Node> e : merge.writes.entrySet()) {
            plain.put(e.getKey(), e.getValue().value);
        }
        ref.repo.update(ref.path, plain);
        task.getSecond().setResult(null);
    }
}

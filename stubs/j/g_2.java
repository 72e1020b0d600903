// Stand-in for the Realtime Database's updateChildren runnable (kind 16): applies the merge at the
// reference's path, then completes the task.
package j;

import com.google.firebase.database.Query;
import com.google.firebase.database.core.Path;

import java.util.HashMap;
import java.util.Map;

public final class g_2 implements Runnable {
    private final Query ref;
    private final bb.b_2 merge;
    private final eb.g_2 task;

    public g_2(Query ref, bb.b_2 merge, eb.g_2 task, Map<?, ?> values, int kind) {
        this.ref = ref;
        this.merge = merge;
        this.task = task;
    }

    @Override
    public void run() {
        Map<Path, Object> plain = new HashMap<>();
        for (Map.Entry<Path, jb.t_2> e : merge.a.entrySet()) {
            plain.put(e.getKey(), e.getValue().value);
        }
        ref.repo.update(ref.path, plain);
        task.b.setResult(null);
    }
}

// Stand-in for the Realtime Database's utilities Pair as wrapOnComplete returns it: a = the task, b = its source.
package eb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 {
    public final Task<Void> a;
    public final TaskCompletionSource<Void> b;

    g_2(TaskCompletionSource<Void> source) {
        this.a = source.getTask();
        this.b = source;
    }
}

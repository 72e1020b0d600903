// Stand-in for FCM's service bind request: the Intent's completion source.
package intents;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskHolder {
    public final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
}

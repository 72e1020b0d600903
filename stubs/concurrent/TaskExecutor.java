// Stands in for Firestore's direct executor type: an Executor that runs each task at once, on the calling thread.
package concurrent;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

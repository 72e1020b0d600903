// Stands in for Firestore's Executors: defaultExecutor = DIRECT_EXECUTOR.
package executors;

import concurrent.TaskExecutor;

public final class ExecutorRegistry {
    public static final TaskExecutor defaultExecutor = new TaskExecutor();

    private ExecutorRegistry() {
    }
}

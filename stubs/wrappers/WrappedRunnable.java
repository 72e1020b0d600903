/** Stands in for Play services' priority runnable: sets the thread's priority, then runs. */
package wrappers;

import android.os.Process;

public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public WrappedRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        runnable.run();
    }
}

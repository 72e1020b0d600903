/** Stands in for Crashlytics' background-priority runnable: lowers the thread's priority, then runs. */
package threading;

import android.os.Process;

public final class TrackedRunnable implements Runnable {
    public final Runnable runnable;

    public TrackedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}

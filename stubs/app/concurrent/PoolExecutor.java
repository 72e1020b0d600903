/**
 * Stands in for the static executors of AndroidX arch-core's task executor: kind 0 runs on the
 * main thread, kind 1 on the disk-IO pool.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public final class PoolExecutor implements Executor {
    public final int kind;

    public PoolExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        if (kind == 0) {
            MainThreadExecutor.getInstance().post(runnable);
        } else {
            MainThreadExecutor.getInstance().threads.executor.execute(runnable);
        }
    }
}

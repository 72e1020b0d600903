// Stand-in for Play services Tasks' TaskCompletionSource: the producer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Impl<TResult> task = new Impl<>();

    static final class Impl<T> extends Task<T> {
        boolean result(T value) {
            return trySetResult(value);
        }

        boolean exception(Exception e) {
            return trySetException(e);
        }

        boolean cancel() {
            return trySetCanceled();
        }
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.result(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.result(result);
    }

    public void setException(Exception e) {
        if (!task.exception(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    @SuppressWarnings("unchecked")
    void copyFrom(Task<?> done) {
        if (done.isCanceled()) {
            task.cancel();
        } else if (done.isSuccessful()) {
            task.result((TResult) done.getResult());
        } else {
            task.exception(done.getException());
        }
    }
}

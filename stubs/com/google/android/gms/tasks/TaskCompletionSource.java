// Stand-in for Play services Tasks' TaskCompletionSource: the producer side of a Task.
package com.google.android.gms.tasks;

/**
 * There is no cancellation token and no trySetException, unlike Play services.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<TResult>() {
    };

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    @SuppressWarnings("unchecked")
    void copyFrom(Task<?> done) {
        if (done.isSuccessful()) {
            task.trySetResult((TResult) done.getResult());
        } else {
            task.trySetException(done.getException());
        }
    }
}

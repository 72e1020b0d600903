// Stand-in for Play services Tasks: the failure of a canceled task.
package com.google.android.gms.tasks;

public class CancellationException extends IllegalStateException {
    public CancellationException() {
        super("Task was canceled");
    }
}

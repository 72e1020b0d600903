/*
 * Turns a completed Task into one Boolean call: callback receives task.isSuccessful(), so a failed
 * or cancelled task gives false; kind is stored but not read.
 */
package app.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Hands the outcome of the display-name write to its callback as a Boolean, true when the write
 * succeeded.
 */
public final class UserUpdateListener implements OnCompleteListener {
    public final int kind;
    public final Function1 callback;

    public UserUpdateListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        callback.invoke(Boolean.valueOf(task.isSuccessful()));
    }
}

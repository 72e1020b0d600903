/*
 * Logs the outcome of an account-creation task under the "Authentification" tag, at debug level on
 * success and as a warning with the task's exception on failure.
 */
package app.auth;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import runtime.Checks;

public final class CreateUserListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        Checks.checkParameterNotNull(task, "task");
        if (task.isSuccessful()) {
            Log.d("Authentification", "createUserWithEmail:success");
        } else {
            Log.w("Authentification", "createUserWithEmail:failure", task.getException());
        }
    }
}

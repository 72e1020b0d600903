/*
 * Completion callback for Google Play Services tasks, whose behaviour is set by the kind given at
 * construction, with the context and payload cast differently for each kind. Kind 0 handles an
 * email and password sign-in from LoginActivity: on success it passes the payload key to
 * fetchUserData, and on failure it restores the login button and shows a snackbar. Kind 1 runs
 * after the anonymous profile write from onboarding: on success it stores the user's name in
 * DATA_PREFERENCE, opens MainActivity and finishes the caller. Any other kind launches the payload
 * intent through a ResultLauncher, whatever the task outcome.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.shop.AuthSession;

import com.ZalroRel.lushistore.Auth.LoginActivity;
import com.ZalroRel.lushistore.MainActivity;
import com.ZalroRel.lushistore.Model.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;

import android.content.SharedPreferences;

import com.google.android.material.snackbar.Snackbar;

import intents.ResultLauncher;

import runtime.Checks;

public final class AuthResultListener implements OnCompleteListener {
    /**
     * Picks the branch in onComplete: 0 and 1 are handled explicitly, and every other value takes
     * the default launch branch.
     */
    public final int kind;
    /**
     * Its type depends on the kind: a key string for 0, a User for 1, and an Intent otherwise. A
     * mismatched type fails with ClassCastException only when the task completes.
     */
    public final Object payload;
    /**
     * Must be a LoginActivity for kind 0, an Activity for kind 1 because it is finished, and a
     * ResultLauncher otherwise.
     */
    public final Context context;

    public AuthResultListener(int kind, Context context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                String uid = (String) this.payload;
                LoginActivity loginActivity = (LoginActivity) this.context;
                int i = LoginActivity.defaultFlag;
                Checks.checkParameterNotNull(loginActivity, "this$0");
                Checks.checkParameterNotNull(uid, "$uid");
                Checks.checkParameterNotNull(task, "it");
                // Only a successful sign-in goes on to load the stored profile, using the key
                // derived from the email by LoginClickListener.
                if (task.isSuccessful()) {
                    loginActivity.fetchUserData(uid);
                } else {
                    MaterialButton materialButton = (MaterialButton) loginActivity.getBinding().btnLogin;
                    Checks.checkExpressionNotNull(materialButton, "binding.btnLogin");
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) loginActivity.getBinding().progress;
                    Checks.checkExpressionNotNull(circularProgressIndicator, "binding.progress");
                    // Undo the loading state that was set before sign-in, so the user can retry.
                    materialButton.setVisibility(View.VISIBLE);
                    circularProgressIndicator.setVisibility(View.GONE);
                    NestedScrollView nestedScrollView = (NestedScrollView) loginActivity.getBinding().root;
                    Checks.checkExpressionNotNull(nestedScrollView, "binding.root");
                    // -1 is Snackbar.LENGTH_SHORT. The French text tells the user the email or
                    // password is wrong.
                    Snackbar bar = Snackbar.make(nestedScrollView, "Email ou mot de passe incorrect", -1);
                    bar.setAction("Action", (View.OnClickListener) null);
                    bar.show();
                }
                break;
            }
            case 1: {
                Context context = this.context;
                User user = (User) this.payload;
                Checks.checkParameterNotNull(context, "$context");
                Checks.checkParameterNotNull(user, "$user");
                Checks.checkParameterNotNull(task, "it");
                // On failure nothing happens, and the activity stays open as it was.
                if (task.isSuccessful()) {
                    String name_user = user.getName();
                    Checks.checkParameterNotNull(name_user, "name_user");
                    FirebaseAuth firebaseAuth = AuthSession.auth;
                    // The name is cached under "name" and "isConnected" is written as false.
                    // apply() saves asynchronously, so the write may land after MainActivity
                    // starts.
                    SharedPreferences.Editor editor = context.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit();
                    editor.putString("name", name_user);
                    editor.putBoolean("isConnected", false);
                    editor.apply();
                    // The context is cast to Activity so it can be finished after MainActivity is
                    // launched, which removes it from the back stack. A context that is not an
                    // Activity throws at this cast.
                    context.startActivity(new Intent(context, MainActivity.class));
                    ((Activity) context).finish();
                }
                break;
            }
            default: {
                // The task result is ignored here: completion alone triggers the launch.
                ResultLauncher resultLauncher = (ResultLauncher) this.context;
                Intent intent = (Intent) this.payload;
                int i2 = ResultLauncher.requestCode;
                resultLauncher.launch(intent);
                break;
            }
        }
    }
}

/*
 * Completion callback shared by the sign-in and registration screens, where the kind given at
 * construction decides how the target is cast and what the task result means. Kinds 0 to 4 handle
 * Firebase tasks for the authentication, login, registration, account and onboarding activities.
 * Successful sign-ins read or write the user's Firestore document and chain further listeners,
 * while failures show the error and restore the screen's controls. Kind 5 passes an intent to
 * IntentHelper, kind 6 completes a TaskHolder's source, and any other kind cancels a scheduled
 * future.
 */
package app.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.async.CallbackWrapper;
import app.listeners.ActivityFailureListener;
import app.shop.AuthSession;

import com.ZalroRel.lushistore.Auth.AuthentificationActivity;
import com.ZalroRel.lushistore.Auth.LoginActivity;
import com.ZalroRel.lushistore.Auth.RegisterActivity;
import com.ZalroRel.lushistore.Auth.RegisterCountActivity;
import com.ZalroRel.lushistore.Model.User;
import com.ZalroRel.lushistore.Onboarding.OnboardingActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;
import java.util.concurrent.ScheduledFuture;

import intents.IntentHelper;
import intents.TaskConstants;
import intents.TaskHolder;

import app.shop.SuccessCallbackListener;

import runtime.Checks;

import text.StringUtils;

import core.TimePoint;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;
import android.content.Context;
import android.view.View;
import android.view.Gravity;

public final class SignInTaskListener implements OnCompleteListener {
    /**
     * 0 is the authentication screen, 1 is the login sign-in, 2 is the FCM token, 3 is the account
     * screen sign-in, 4 is anonymous onboarding, 5 is an intent, 6 is a task holder, and any other
     * value is a scheduled future.
     */
    public final int kind;
    /**
     * Cast in each branch to the object that branch expects. A mismatch throws ClassCastException
     * when the task completes.
     */
    public final Object target;

    public /* synthetic */ SignInTaskListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onComplete(Task task) {
        User user;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AuthentificationActivity authentificationActivity = (AuthentificationActivity) obj;
                int i2 = AuthentificationActivity.defaultFlag;
                Checks.checkParameterNotNull(authentificationActivity, "this$0");
                Checks.checkParameterNotNull(task, "task");
                // Success moves on to RegisterActivity. On failure the error is shown and logged,
                // and the loading state is cleared so the form can be tried again.
                if (task.isSuccessful()) {
                    authentificationActivity.startActivity(new Intent(authentificationActivity, RegisterActivity.class));
                    return;
                }
                Toast.makeText(authentificationActivity, "erreur:" + task.getException(), Toast.LENGTH_SHORT).show();
                Log.d("erreur", String.valueOf(task.getException()));
                authentificationActivity.setLoading(false);
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) obj;
                int i3 = LoginActivity.defaultFlag;
                Checks.checkParameterNotNull(loginActivity, "this$0");
                Checks.checkParameterNotNull(task, "task");
                if (task.isSuccessful()) {
                    FirebaseAuth firebaseAuth = loginActivity.firebaseAuth;
                    // A null firebaseAuth is reported by name through throwUninitialized instead
                    // of being dereferenced.
                    if (firebaseAuth == null) {
                        Checks.throwUninitialized("firebaseAuth");
                        throw null;
                    }
                    FirebaseUser userInfo = firebaseAuth.getCurrentUser();
                    String userKey = StringUtils.replace(StringUtils.substringBefore(String.valueOf(userInfo != null ? userInfo.getEmail() : null), "@"), ".", "");
                    // Reads Users/<key>. Success is wrapped as SuccessCallbackListener kind 20
                    // around CallbackWrapper kind 6, which carries the activity and key, and
                    // failure goes to LoginFailureListener kind 1.
                    FirebaseFirestore.getInstance().collection("Users").document(userKey).get().addOnSuccessListener(new SuccessCallbackListener(20, new CallbackWrapper(6, loginActivity, userKey))).addOnFailureListener(new LoginFailureListener(loginActivity, 1));
                    return;
                }
                // Failure path: show and log the exception, then bring back the Google button in
                // place of the progress indicator.
                Toast.makeText(loginActivity, "Erreur: " + task.getException(), Toast.LENGTH_SHORT).show();
                Log.d("erreur", String.valueOf(task.getException()));
                MaterialCardView materialCardView2 = (MaterialCardView) loginActivity.getBinding().btnGoogle;
                Checks.checkExpressionNotNull(materialCardView2, "binding.btnGoogle");
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) loginActivity.getBinding().progress;
                Checks.checkExpressionNotNull(circularProgressIndicator, "binding.progress");
                materialCardView2.setVisibility(View.VISIBLE);
                circularProgressIndicator.setVisibility(View.GONE);
                return;
            case 2:
                RegisterActivity registerActivity = (RegisterActivity) obj;
                int i4 = RegisterActivity.registerFlag;
                Checks.checkParameterNotNull(registerActivity, "this$0");
                Checks.checkParameterNotNull(task, "task");
                // A failed token fetch is only logged as a warning, and fcmToken is left
                // unchanged.
                if (!task.isSuccessful()) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                Object result = task.getResult();
                Checks.checkExpressionNotNull(result, "task.result");
                // The task result is taken as the FCM registration token string and kept on the
                // activity.
                registerActivity.fcmToken = (String) result;
                Log.d("TAG", registerActivity.fcmToken);
                return;
            case 3:
                RegisterCountActivity registerCountActivity = (RegisterCountActivity) obj;
                int i5 = RegisterCountActivity.countFlag;
                Checks.checkParameterNotNull(registerCountActivity, "this$0");
                Checks.checkParameterNotNull(task, "task");
                if (task.isSuccessful()) {
                    FirebaseAuth firebaseAuth2 = registerCountActivity.firebaseAuth;
                    if (firebaseAuth2 == null) {
                        Checks.throwUninitialized("firebaseAuth");
                        throw null;
                    }
                    FirebaseUser userInfo2 = firebaseAuth2.getCurrentUser();
                    // The full email text is kept next to the derived key, because
                    // UserDocumentListener receives both along with the FirebaseUser, which may be
                    // null.
                    String valueOf = String.valueOf(userInfo2 != null ? userInfo2.getEmail() : null);
                    String replace = StringUtils.replace(StringUtils.substringBefore(valueOf, "@"), ".", "");
                    // Reads Users/<key>. Success goes through SuccessCallbackListener kind 24 to
                    // UserDocumentListener kind 0, and failure goes to ActivityFailureListener
                    // kind 3.
                    FirebaseFirestore.getInstance().collection("Users").document(replace).get().addOnSuccessListener(new SuccessCallbackListener(24, new UserDocumentListener(registerCountActivity, userInfo2, replace, valueOf, 0))).addOnFailureListener(new ActivityFailureListener(registerCountActivity, 3));
                    return;
                }
                Toast.makeText(registerCountActivity, "Erreur: " + task.getException(), Toast.LENGTH_SHORT).show();
                Log.d("erreur", String.valueOf(task.getException()));
                MaterialCardView materialCardView3 = (MaterialCardView) registerCountActivity.getBinding().btnGoogle;
                Checks.checkExpressionNotNull(materialCardView3, "binding.btnGoogle");
                CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) registerCountActivity.getBinding().progress;
                Checks.checkExpressionNotNull(circularProgressIndicator2, "binding.progress");
                materialCardView3.setVisibility(View.VISIBLE);
                circularProgressIndicator2.setVisibility(View.GONE);
                return;
            case 4:
                OnboardingActivity onboardingActivity = (OnboardingActivity) obj;
                int i6 = OnboardingActivity.flag;
                Checks.checkParameterNotNull(onboardingActivity, "this$0");
                Checks.checkParameterNotNull(task, "it");
                // Success builds an anonymous profile with fixed placeholder fields, the current
                // time, and the Firebase uid. If no user came back, the uid is the text "null".
                if (task.isSuccessful()) {
                    TimePoint timestamp = new TimePoint(new Date());
                    AuthResult authResult = (AuthResult) task.getResult();
                    FirebaseUser userInfo3 = authResult != null ? authResult.getUser() : null;
                    String uid = userInfo3 != null ? userInfo3.getUid() : null;
                    String valueOf2 = String.valueOf(uid);
                    user = new User(valueOf2, "Anonyme", "Anonyme@gmail.com", "Anonyme", "1", timestamp);
                    FirebaseAuth firebaseAuth3 = AuthSession.auth;
                    // Marks the session as anonymous in DATA_PREFERENCE before the profile write
                    // has finished.
                    SharedPreferences.Editor edit = onboardingActivity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("Anonyme", true);
                    edit.apply();
                    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                    // Writes the profile to the lowercase "users" collection, keyed by uid.
                    // AuthResultListener kind 1 then saves the name, opens MainActivity and
                    // finishes onboarding.
                    firestore.collection("users").document(user.getUid()).set(user).addOnCompleteListener(new AuthResultListener(1, onboardingActivity, user));
                    return;
                }
                ((FrameLayout) ((LayoutLoaderBinding) onboardingActivity.getBinding().progressBinding).root).setVisibility(View.GONE);
                // Failure path: the loader overlay is hidden above, then the message is shown at
                // the top of the screen and the button and text are re-enabled. A missing
                // exception or message makes the toast read "Erreur: null".
                Throwable exception = task.getException();
                String message = exception != null ? exception.getMessage() : null;
                String str2 = "Erreur: " + message;
                Checks.checkParameterNotNull(str2, "message");
                Toast toast = Toast.makeText(onboardingActivity, str2, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.show();
                ((MaterialButton) onboardingActivity.getBinding().button).setEnabled(true);
                ((TextView) onboardingActivity.getBinding().textView).setEnabled(true);
                return;
            case 5:
                // The intent is handed on. The task itself is not inspected.
                IntentHelper.handle((Intent) obj);
                return;
            case 6:
                TaskHolder taskHolder = (TaskHolder) obj;
                int i13 = TaskConstants.FLAG;
                // trySetResult leaves a source that is already complete unchanged instead of
                // throwing, so a repeated completion does no harm.
                taskHolder.completionSource.trySetResult(null);
                return;
            // cancel(false) stops the scheduled action if it has not started and lets it finish if
            // it is already running. It runs whether the task succeeded or failed.
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }
}

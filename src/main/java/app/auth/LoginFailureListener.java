/*
 * Failure callback for LoginActivity's Google sign-in chain, where the kind given at construction
 * picks the recovery. Kind 0 shows the exception in a snackbar, restores the Google button in
 * place of the progress indicator, and signs out of the Google client so the next attempt does not
 * reuse that account. Any other kind, which SignInTaskListener attaches to the Firestore user
 * lookup, restores the same controls, logs the error and shows it in a toast.
 */
package app.auth;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.ZalroRel.lushistore.Auth.LoginActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.google.android.material.snackbar.Snackbar;

import runtime.Checks;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class LoginFailureListener implements OnFailureListener {
    /**
     * 0 means a Google sign-in failure followed by sign-out. Any other value means a user-lookup
     * failure reported in a toast.
     */
    public final int kind;
    public final LoginActivity activity;

    public /* synthetic */ LoginFailureListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                int i = LoginActivity.defaultFlag;
                Checks.checkParameterNotNull(this.activity, "this$0");
                Checks.checkParameterNotNull(exception, "e");
                NestedScrollView nestedScrollView = (NestedScrollView) this.activity.getBinding().root;
                Checks.checkExpressionNotNull(nestedScrollView, "binding.root");
                // The exception's toString(), including its class name, goes straight into the
                // message the user sees.
                String message = "Erreur: " + exception;
                Checks.checkParameterNotNull(message, "message");
                Snackbar bar = Snackbar.make(nestedScrollView, message, -1);
                bar.setAction("Action", (View.OnClickListener) null);
                bar.show();
                MaterialCardView materialCardView2 = (MaterialCardView) this.activity.getBinding().btnGoogle;
                Checks.checkExpressionNotNull(materialCardView2, "binding.btnGoogle");
                CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) this.activity.getBinding().progress;
                Checks.checkExpressionNotNull(circularProgressIndicator2, "binding.progress");
                // Swapping the progress indicator back for the Google button makes a retry
                // possible.
                materialCardView2.setVisibility(View.VISIBLE);
                circularProgressIndicator2.setVisibility(View.GONE);
                GoogleSignInClient googleSignInClient = this.activity.googleSignInClient;
                // A null client is reported by name. Otherwise signOut runs, and the task it
                // returns is not awaited.
                if (googleSignInClient != null) {
                    googleSignInClient.signOut();
                    return;
                } else {
                    Checks.throwUninitialized("googleSignInClient");
                    throw null;
                }
            default:
                int i2 = LoginActivity.defaultFlag;
                Checks.checkParameterNotNull(this.activity, "this$0");
                Checks.checkParameterNotNull(exception, "e");
                MaterialCardView materialCardView = (MaterialCardView) this.activity.getBinding().btnGoogle;
                Checks.checkExpressionNotNull(materialCardView, "binding.btnGoogle");
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) this.activity.getBinding().progress;
                Checks.checkExpressionNotNull(circularProgressIndicator, "binding.progress");
                // Controls are restored before the error is reported, so the screen is usable
                // while the toast shows.
                materialCardView.setVisibility(View.VISIBLE);
                circularProgressIndicator.setVisibility(View.GONE);
                // French log text meaning an error occurred while verifying the user.
                Log.d("erreur", "Erreur lors de la vérification de l'utilisateur: " + exception);
                Toast.makeText(this.activity, "Erreur: " + exception, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

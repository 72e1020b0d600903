/*
 * Click handler for LoginActivity's buttons, where the kind given at construction picks the
 * action. Kind 0 shows progress, checks that the email and password fields are filled, and starts
 * Firebase email sign-in, handing the result to AuthResultListener kind 0 with a key derived from
 * the email. Kind 1 opens RegisterCountActivity. Any other kind swaps the Google button for the
 * progress indicator and starts Google sign-in for a result under request code 120, so the outcome
 * arrives in LoginActivity's onActivityResult.
 */
package app.auth;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.ZalroRel.lushistore.Auth.LoginActivity;
import com.ZalroRel.lushistore.Auth.RegisterCountActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;

import runtime.Checks;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import text.StringUtils;

import app.ui.ViewUtils;

import validation.StringChecks;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 means email login, 1 means open registration, and any other value means Google sign-in.
     */
    public final int kind;
    public final LoginActivity activity;

    public /* synthetic */ LoginClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    public final void onClick(View view) {
        int i = this.kind;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = LoginActivity.defaultFlag;
                Checks.checkParameterNotNull(loginActivity, "this$0");
                MaterialButton materialButton = (MaterialButton) loginActivity.getBinding().btnLogin;
                Checks.checkExpressionNotNull(materialButton, "binding.btnLogin");
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) loginActivity.getBinding().progress;
                Checks.checkExpressionNotNull(circularProgressIndicator, "binding.progress");
                // Loading is switched on before the field check, so the empty-field branch below
                // has to switch it off again.
                ViewUtils.setLoading(materialButton, circularProgressIndicator, true);
                String obj = ((EditText) loginActivity.getBinding().email).getText().toString();
                String obj2 = ((EditText) loginActivity.getBinding().password).getText().toString();
                String replace = StringUtils.replace(StringUtils.substringBefore(obj, "@"), ".", "");
                // Both fields must be non-empty. The text is not trimmed, so input made only of
                // spaces passes this check.
                if (obj.length() > 0 && obj2.length() > 0) {
                    FirebaseAuth firebaseAuth = loginActivity.authInstance;
                    // getClass() dereferences authInstance, so a null instance fails here with
                    // NullPointerException before any request is sent.
                    firebaseAuth.getClass();
                    StringChecks.requireNotEmpty(obj);
                    StringChecks.requireNotEmpty(obj2);
                    // The result goes to AuthResultListener kind 0, which either loads the profile
                    // for the key or resets the button and shows an error.
                    firebaseAuth.signInWithEmailAndPassword(obj, obj2).addOnCompleteListener(new AuthResultListener(0, loginActivity, replace));
                } else {
                    MaterialButton materialButton2 = (MaterialButton) loginActivity.getBinding().btnLogin;
                    Checks.checkExpressionNotNull(materialButton2, "binding.btnLogin");
                    CircularProgressIndicator circularProgressIndicator3 = (CircularProgressIndicator) loginActivity.getBinding().progress;
                    Checks.checkExpressionNotNull(circularProgressIndicator3, "binding.progress");
                    ViewUtils.setLoading(materialButton2, circularProgressIndicator3, false);
                    NestedScrollView nestedScrollView = (NestedScrollView) loginActivity.getBinding().root;
                    Checks.checkExpressionNotNull(nestedScrollView, "binding.root");
                    // French prompt asking the user to fill in the fields.
                    ViewUtils.showMessage(nestedScrollView, "Complete les champs");
                }
                return;
            case 1:
                int i3 = LoginActivity.defaultFlag;
                Checks.checkParameterNotNull(loginActivity, "this$0");
                loginActivity.startActivity(new Intent(loginActivity, RegisterCountActivity.class));
                return;
            default:
                int i4 = LoginActivity.defaultFlag;
                Checks.checkParameterNotNull(loginActivity, "this$0");
                MaterialCardView materialCardView = (MaterialCardView) loginActivity.getBinding().btnGoogle;
                Checks.checkExpressionNotNull(materialCardView, "binding.btnGoogle");
                CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) loginActivity.getBinding().progress;
                Checks.checkExpressionNotNull(circularProgressIndicator2, "binding.progress");
                // The Google button stays hidden while sign-in runs, so it cannot start a second
                // request. LoginFailureListener and SignInTaskListener show it again on failure.
                materialCardView.setVisibility(View.GONE);
                circularProgressIndicator2.setVisibility(View.VISIBLE);
                GoogleSignInClient googleSignInClient = loginActivity.googleSignInClient;
                // A null client is reported by name through Checks.throwUninitialized instead of
                // starting sign-in.
                if (googleSignInClient != null) {
                    // 120 is the request code that identifies this Google sign-in result when it
                    // returns to the activity.
                    loginActivity.startActivityForResult(googleSignInClient.getSignInIntent(), 120);
                    return;
                } else {
                    Checks.throwUninitialized("googleSignInClient");
                    throw null;
                }
        }
    }
}

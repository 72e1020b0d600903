/*
 * Google sign-in screen that turns a Google account into a FirebaseAuth session. onCreate builds
 * the binding by hand, checks the required views, labels the Google card, gives it an
 * ActivityActionClickListener, and prepares a GoogleSignInClient that asks for an ID token. When
 * the result for permission request 200 comes back granted, the loader is shown and the sign-in
 * intent starts under request code 120. onActivityResult takes the account's ID token and signs in
 * to Firebase, handing completion to SignInTaskListener. firebaseAuth and googleSignInClient are
 * assigned in onCreate and must exist before either callback runs.
 */
package com.ZalroRel.lushistore.Auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.auth.SignInTaskListener;
import app.listeners.ActivityActionClickListener;

import androidx.viewbinding.ViewBindings;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import androidx.appcompat.app.AppCompatActivity;
import binding.AuthentificationPartBinding;

import com.ZalroRel.lushistore.databinding.ActivityAuthentificationBinding;

import java.util.Set;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import com.google.firebase.auth.GoogleAuthCredential;


import runtime.Checks;

public final class AuthentificationActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public static final int defaultFlag = 0;
    public ActivityAuthentificationBinding binding;
    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient googleSignInClient;
    /**
     * onRequestPermissionsResult acts only on results carrying this code; any permission request
     * meant to lead to sign-in has to use it.
     */
    public final int permissionRequestCode = 200;

    /**
     * Reading this before onCreate has assigned binding fails; the trailing throw keeps the method
     * from falling through without a value.
     */
    public final ActivityAuthentificationBinding getBinding() {
        ActivityAuthentificationBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Checks.checkNotNullExpressionValue(instance, "getInstance()");
        this.firebaseAuth = instance;
        // Inflated without a parent, because setContentView attaches the root afterwards.
        View inflate = getLayoutInflater().inflate(R.layout.activity_authentification, null, false);
        // i tracks the view being looked up, so the final exception names the first one missing;
        // texte_btn_google is looked up inside the login card and fails at once with its own name.
        int i = R.id.loader_layout;
        View loaderView = ViewBindings.findChildViewById(inflate, R.id.loader_layout);
        if (loaderView != null) {
            AuthentificationPartBinding loaderBinding = AuthentificationPartBinding.bind(loaderView);
            i = R.id.login_btn;
            View loginView = ViewBindings.findChildViewById(inflate, R.id.login_btn);
            if (loginView != null) {
                CardView cardView = (CardView) loginView;
                TextView textView = (TextView) ViewBindings.findChildViewById(loginView, R.id.texte_btn_google);
                if (textView == null) {
                    String resourceName = loginView.getResources().getResourceName(R.id.texte_btn_google);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AuthentificationPartBinding loginBinding = new AuthentificationPartBinding(cardView, cardView, textView, 14, 0);
                i = R.id.logo_lushi;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logo_lushi);
                if (imageView != null) {
                    i = R.id.terme_cond;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.terme_cond);
                    if (textView2 != null) {
                        this.binding = new ActivityAuthentificationBinding((RelativeLayout) inflate, loaderBinding, loginBinding, imageView, textView2, 3, 0);
                        setContentView(getBinding().getRoot());
                        ((TextView) ((AuthentificationPartBinding) getBinding().securityLayout).content).setText("Se connecter avec Google");
                        ((CardView) ((AuthentificationPartBinding) getBinding().securityLayout).container).setOnClickListener(new ActivityActionClickListener(this, 8));
                        // Requesting an ID token with the web client id is what gives getIdToken a
                        // value in onActivityResult for the Firebase credential.
                        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                        optionsBuilder.requestIdToken(getString(R.string.default_web_client_id));
                        ((Set) optionsBuilder.scopes).add(GoogleSignInOptions.y);
                        GoogleSignInOptions options = optionsBuilder.build();
                        this.googleSignInClient = new GoogleSignInClient(this, options);
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * true shows the loader's content (0, VISIBLE) and false removes it from layout (8, GONE).
     */
    public final void setLoading(boolean z) {
        View frameLayout;
        int i;
        if (z) {
            frameLayout = (FrameLayout) ((AuthentificationPartBinding) getBinding().loaderLayout).content;
            i = 0;
        } else {
            frameLayout = (FrameLayout) ((AuthentificationPartBinding) getBinding().loaderLayout).content;
            i = 8;
        }
        frameLayout.setVisibility(i);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Checks.checkNotNullParameter(strArr, "permissions");
        Checks.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Results with other request codes stop after super.
        if (i != this.permissionRequestCode) {
            return;
        }
        // Sign-in goes ahead only if the array is non-empty and its first entry is 0
        // (PERMISSION_GRANTED). An empty array counts as a refusal, and entries after the first
        // are not checked.
        if (!(true ^ (iArr.length == 0) && iArr[0] == 0)) {
            Toast.makeText(this, "Vous devez valider les permissions pour continuer", Toast.LENGTH_SHORT).show();
            return;
        }
        setLoading(true);
        GoogleSignInClient signInClient = this.googleSignInClient;
        if (signInClient == null) {
            Checks.throwUninitializedPropertyAccessException("googleSignInClient");
            throw null;
        }
        // 120 must stay equal to the code onActivityResult checks, or the sign-in result is never
        // read.
        startActivityForResult(signInClient.getSignInIntent(), 120);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 120) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            Checks.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(data)");
            setLoading(false);
            // A failed task skips the token step and shows its exception in a toast.
            if (task.isSuccessful()) {
                try {
                    setLoading(false);
                    // getResult throws ApiException when sign-in did not succeed. Any exception in
                    // this block, including one from the Firebase call below, ends in the catch,
                    // which hides the loader and shows the exception text.
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) task.getResult(ApiException.class);
                    Checks.checkNotNull(googleSignInAccount);
                    String str = googleSignInAccount.getIdToken();
                    Checks.checkNotNull(str);
                    // The loader stays visible while Firebase signs in; this method does not hide
                    // it again on the success path.
                    setLoading(true);
                    FirebaseAuth firebaseAuth2 = this.firebaseAuth;
                    if (firebaseAuth2 != null) {
                        // Passing the activity scopes the completion listener to it, so the
                        // listener is removed if the activity stops before sign-in completes.
                        firebaseAuth2.signInWithCredential(new GoogleAuthCredential(str, null)).addOnCompleteListener(this, new SignInTaskListener(this, 0));
                    } else {
                        Checks.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                } catch (Exception e) {
                    setLoading(false);
                    Toast.makeText(this, String.valueOf(e), Toast.LENGTH_SHORT).show();
                }
            } else {
                setLoading(false);
                Toast.makeText(this, "erreur: " + task.getException(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Login screen offering email/password and Google sign-in, backed by FirebaseAuth and a Firestore
 * user lookup. onCreate inflates activity_login, checks each required view into an
 * AddressMapsBinding, applies window insets, and builds a GoogleSignInClient that asks for an ID
 * token. It then gives three views LoginClickListener kinds 0, 1 and 2. The Google result under
 * request code 120 reaches onActivityResult, which swaps the Google card for a progress indicator
 * and signs in to Firebase with the account's ID token, completion going to SignInTaskListener.
 * fetchUserData reads one Users document and passes the outcome to its success and failure
 * listeners.
 */
package com.ZalroRel.lushistore.Auth;

import runtime.Checks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.widget.NestedScrollView;

import app.auth.LoginClickListener;
import app.auth.LoginFailureListener;
import app.auth.SignInTaskListener;
import app.ui.AddressMapsBinding;

import androidx.viewbinding.ViewBindings;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.viewmodel.MainViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.core.view.ViewCompat;

import java.util.Set;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import app.shop.SuccessCallbackListener;

import com.google.firebase.auth.GoogleAuthCredential;

import handlers.UserDataHandler;


public final class LoginActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public static final int defaultFlag = 0;
    public AddressMapsBinding binding;
    /**
     * Taken in the constructor, before onCreate; the Google path below signs in through
     * firebaseAuth, which onCreate assigns separately.
     */
    public final FirebaseAuth authInstance;
    public GoogleSignInClient googleSignInClient;
    public FirebaseAuth firebaseAuth;

    public LoginActivity() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Checks.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.authInstance = instance;
    }

    /**
     * Reading this before onCreate has assigned binding fails; the trailing throw keeps the method
     * from falling through without a value.
     */
    public final AddressMapsBinding getBinding() {
        AddressMapsBinding addressMapsBinding = this.binding;
        if (addressMapsBinding != null) {
            return addressMapsBinding;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge is enabled before any content is set; the insets listener attached to
        // R.id.main further down then receives the window insets.
        EdgeToEdge.enable(this);
        View inflate = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // i names the view being looked up, so the closing exception reports the first one
        // missing; for example, a layout without a password field reports R.id.password.
        int i = R.id.btn_google;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btn_google);
        if (materialCardView != null) {
            i = R.id.btn_login;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_login);
            if (materialButton != null) {
                i = R.id.create_account;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.create_account);
                if (textView != null) {
                    i = R.id.edt_email;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_email);
                    if (editText != null) {
                        // The root NestedScrollView is passed into two slots of the binding: once
                        // as its root and once as a child.
                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                        i = R.id.password;
                        EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.password);
                        if (editText2 != null) {
                            i = R.id.progress;
                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress);
                            if (circularProgressIndicator != null) {
                                this.binding = new AddressMapsBinding(nestedScrollView, materialCardView, materialButton, textView, editText, nestedScrollView, editText2, circularProgressIndicator);
                                setContentView((NestedScrollView) getBinding().rootView);
                                new ViewModelProvider(this).get(MainViewModel.class);
                                // findViewById can only find R.id.main after setContentView, so
                                // this step has to stay below it.
                                ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(6));
                                FirebaseAuth instance = FirebaseAuth.getInstance();
                                Checks.checkNotNullExpressionValue(instance, "getInstance()");
                                this.firebaseAuth = instance;
                                GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                                // Requesting an ID token is what gives getIdToken a value in
                                // onActivityResult for the Firebase credential.
                                optionsBuilder.requestIdToken(getString(R.string.default_web_client_id));
                                ((Set) optionsBuilder.scopes).add(GoogleSignInOptions.y);
                                GoogleSignInOptions options = optionsBuilder.build();
                                this.googleSignInClient = new GoogleSignInClient(this, options);
                                ((MaterialButton) getBinding().headerView).setOnClickListener(new LoginClickListener(this, 0));
                                ((TextView) getBinding().contentView).setOnClickListener(new LoginClickListener(this, 1));
                                ((MaterialCardView) getBinding().titleView).setOnClickListener(new LoginClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Logs the id, then reads the Users document with that id; a null or empty str makes
     * document() throw. The result arrives asynchronously: success goes to a
     * SuccessCallbackListener wrapping a UserDataHandler built with this activity, the Firestore
     * instance and the id, and failure goes to LoginFailureListener.
     */
    public final void fetchUserData(String str) {
        Log.d("TAG", "getdataUser: " + str);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        firestore.collection("Users").document(str).get().addOnSuccessListener(new SuccessCallbackListener(19, new UserDataHandler(this, firestore, str, 2))).addOnFailureListener(new LoginFailureListener(this, 0));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 120, the Google sign-in result, is handled; other codes stop after
        // super.
        if (i == 120) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            Checks.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(data)");
            MaterialCardView materialCardView = (MaterialCardView) getBinding().titleView;
            Checks.checkNotNullExpressionValue(materialCardView, "binding.btnGoogle");
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) getBinding().progressView;
            Checks.checkNotNullExpressionValue(circularProgressIndicator, "binding.progress");
            // The card is hidden and the spinner shown before the token is read. On the success
            // path this method leaves them that way, and only the catch below restores them.
            materialCardView.setVisibility(View.GONE);
            circularProgressIndicator.setVisibility(View.VISIBLE);
            try {
                // getResult throws ApiException when the Google sign-in failed or was cancelled.
                // That is the only exception type caught here; anything else propagates.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) task.getResult(ApiException.class);
                Checks.checkNotNull(googleSignInAccount);
                String str = googleSignInAccount.getIdToken();
                Checks.checkNotNull(str);
                FirebaseAuth firebaseAuth = this.firebaseAuth;
                if (firebaseAuth != null) {
                    // The listener is scoped to this activity, so it is dropped if the activity
                    // stops before Firebase finishes.
                    firebaseAuth.signInWithCredential(new GoogleAuthCredential(str, null)).addOnCompleteListener(this, new SignInTaskListener(this, 1));
                } else {
                    Checks.throwUninitializedPropertyAccessException("firebaseAuth");
                    throw null;
                }
            } catch (ApiException e) {
                // Reverses the earlier swap, bringing the Google card back and hiding the spinner
                // so the user can try again.
                MaterialCardView materialCardView2 = (MaterialCardView) getBinding().titleView;
                Checks.checkNotNullExpressionValue(materialCardView2, "binding.btnGoogle");
                CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) getBinding().progressView;
                Checks.checkNotNullExpressionValue(circularProgressIndicator2, "binding.progress");
                materialCardView2.setVisibility(View.VISIBLE);
                circularProgressIndicator2.setVisibility(View.GONE);
                Log.w("LoginActivity", "Google sign in failed", e);
                Toast.makeText(this, "Google sign in failed: " + e, Toast.LENGTH_SHORT).show();
            }
        }
    }
}

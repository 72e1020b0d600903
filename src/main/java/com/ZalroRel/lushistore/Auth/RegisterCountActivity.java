/*
 * Sign-up screen with two routes, both gated by the terms checkbox. The e-mail route validates the
 * fields, shows the loader and creates the Firebase account, chaining completion, success and
 * failure listeners on that one task. The Google route hides the Google button, launches the
 * Google sign-in intent under request 120, and in onActivityResult turns the returned ID token
 * into a Firebase credential, handled by SignInTaskListener kind 3. The login link swaps this
 * screen for LoginActivity.
 */
package com.ZalroRel.lushistore.Auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.auth.CreateUserListener;
import app.auth.SignInTaskListener;
import app.auth.UserDocumentListener;
import app.shop.SuccessCallbackListener;
import app.ui.ReviewItemBinding;
import app.ui.ViewUtils;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.auth.GoogleAuthCredential;
import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import androidx.viewbinding.ViewBindings;

/**
 * Account creation, by e-mail (the loader shows while it runs) or with Google (the Google button
 * gives way to the spinner). UserDocumentListener writes the account or logs an existing one in,
 * then opens the next screen. Extra "firstlaunch" false: opened from the app, so it only closes.
 */
public final class RegisterCountActivity extends AppCompatActivity {
    public static final int initMarker = 0;
    public static final int countFlag = 0;
    public ReviewItemBinding binding;
    public FirebaseAuth firebaseAuth;
    /**
     * Built in onCreate with options that ask for an ID token and the e-mail.
     */
    public GoogleSignInClient googleSignInClient;
    /** A failed e-mail account creation: the loader goes and the error shows. */
    public final OnFailureListener emailFailure = e -> {
        ((LayoutLoaderBinding) getBinding().imageView).root.setVisibility(View.GONE);
        // When getMessage is null, the toast reads "Erreur: null".
        Toast.makeText(this, "Erreur: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_register_count, null, false);
        // id follows each lookup in turn, so the exception at the end names the first absent view;
        // the screen is shown only when all ten views exist.
        int id = R.id.checkbox;
        CheckBox checkBox = ViewBindings.findChildViewById(root, id);
        if (checkBox != null) {
            id = R.id.btn_google;
            MaterialCardView btnGoogle = ViewBindings.findChildViewById(root, id);
            if (btnGoogle != null) {
                id = R.id.btn_create;
                MaterialButton btnCreate = ViewBindings.findChildViewById(root, id);
                if (btnCreate != null) {
                    id = R.id.edt_password;
                    EditText password = ViewBindings.findChildViewById(root, id);
                    if (password != null) {
                        id = R.id.edt_name;
                        EditText name = ViewBindings.findChildViewById(root, id);
                        if (name != null) {
                            id = R.id.loader;
                            View loader = ViewBindings.findChildViewById(root, id);
                            if (loader != null) {
                                id = R.id.login_layout;
                                RelativeLayout loginLayout = ViewBindings.findChildViewById(root, id);
                                if (loginLayout != null) {
                                    id = R.id.edt_email;
                                    EditText email = ViewBindings.findChildViewById(root, id);
                                    if (email != null) {
                                        id = R.id.progress;
                                        CircularProgressIndicator progress = ViewBindings.findChildViewById(root, id);
                                        if (progress != null) {
                                            id = R.id.txt_login;
                                            TextView loginText = ViewBindings.findChildViewById(root, id);
                                            if (loginText != null) {
                                                // The views are read back through ReviewItemBinding
                                                // fields, as the casts show: dateText is the
                                                // checkbox, descriptionText the name, toolbarView
                                                // the e-mail, priceText the password, imageView the
                                                // loader, and btnGoogle and progress the Google
                                                // button and its spinner.
                                                binding = new ReviewItemBinding((RelativeLayout) root, checkBox, btnGoogle, btnCreate, password, name, LayoutLoaderBinding.bind(loader), loginLayout, email, progress, loginText);
                                                setContentView(root);
                                                firebaseAuth = FirebaseAuth.getInstance();
                                                GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                                                // Requesting an ID token for the default web client
                                                // id is what lets account.getIdToken() return a
                                                // token for the Firebase credential.
                                                optionsBuilder.requestIdToken(getString(R.string.default_web_client_id));
                                                optionsBuilder.requestEmail();
                                                googleSignInClient = new GoogleSignInClient(this, optionsBuilder.build());
                                                btnCreate.setOnClickListener(v -> createAccount());
                                                btnGoogle.setOnClickListener(v -> signInWithGoogle());
                                                // The login link opens LoginActivity and finishes
                                                // this one, so back does not return to sign-up.
                                                loginText.setOnClickListener(v -> {
                                                    startActivity(new Intent(this, LoginActivity.class));
                                                    finish();
                                                });
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final ReviewItemBinding getBinding() {
        return binding;
    }

    /**
     * Shared gate for both routes: with the terms unchecked, a message shows on the root view and
     * every other check is skipped.
     */
    private boolean termsAccepted() {
        if (((CheckBox) binding.dateText).isChecked()) {
            return true;
        }
        ViewUtils.showMessage((View) binding.rootLayout, "Veuillez accepter les conditions d'utilisation");
        return false;
    }

    public final void createAccount() {
        String name = ((EditText) binding.descriptionText).getText().toString();
        String email = ((EditText) binding.toolbarView).getText().toString();
        String password = ((EditText) binding.priceText).getText().toString();
        if (!termsAccepted()) {
            return;
        }
        // Only emptiness is checked, with no trimming, so a name made of spaces passes.
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            ViewUtils.showMessage((View) binding.rootLayout, "Complete les champs");
            return;
        }
        ((FrameLayout) ((LayoutLoaderBinding) binding.imageView).root).setVisibility(View.VISIBLE);
        // The loader is shown before the asynchronous call, and in this class only emailFailure
        // hides it again. The e-mail becomes a key through ViewUtils.sanitizeId, which is handed
        // with the e-mail to UserDocumentListener mode 1.
        String key = ViewUtils.sanitizeId(email);
        // All three listeners sit on the same task: CreateUserListener sees every completion,
        // SuccessCallbackListener 26 forwards a success to UserDocumentListener, and emailFailure
        // handles an error.
        firebaseAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(new CreateUserListener())
                .addOnSuccessListener(new SuccessCallbackListener(26, new UserDocumentListener(this, null, key, email, 1)))
                .addOnFailureListener(emailFailure);
    }

    public final void signInWithGoogle() {
        if (!termsAccepted()) {
            return;
        }
        ((MaterialCardView) binding.btnGoogle).setVisibility(View.GONE);
        ((CircularProgressIndicator) binding.progress).setVisibility(View.VISIBLE);
        // The Google button has already given way to the spinner; only the failure branch in
        // onActivityResult restores them, and request 120 ties the result back there.
        startActivityForResult(googleSignInClient.getSignInIntent(), 120);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored.
        if (requestCode != 120) {
            return;
        }
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which lands in
            // the catch and restores the Google button.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // The Firebase credential uses only the Google ID token; passing this activity
            // detaches the listener when the activity stops.
            firebaseAuth.signInWithCredential(new GoogleAuthCredential(account.getIdToken(), null)).addOnCompleteListener(this, new SignInTaskListener(this, 3));
        } catch (ApiException e) {
            ((MaterialCardView) binding.btnGoogle).setVisibility(View.VISIBLE);
            ((CircularProgressIndicator) binding.progress).setVisibility(View.GONE);
            Toast.makeText(this, "Google sign in failed: " + e, Toast.LENGTH_SHORT).show();
        }
    }
}

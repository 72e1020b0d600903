/*
 * Decides at launch whether onboarding is needed. A user still signed in to Firebase goes straight
 * to MainActivity, and this screen finishes before any layout is inflated. Otherwise the layout is
 * shown with two choices: a guest start, which locks the controls and passes the anonymous sign-in
 * result to SignInTaskListener, or the login screen.
 */
package com.ZalroRel.lushistore.Onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.auth.SignInTaskListener;

import com.ZalroRel.lushistore.Auth.LoginActivity;
import com.ZalroRel.lushistore.MainActivity;
import com.ZalroRel.lushistore.databinding.ActivityOnboardingBinding;
import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: "Commencer" signs in as a guest (SignInTaskListener 4 writes the guest's document,
 * then MainActivity opens); the link opens the login screen. A user Firebase still holds goes straight to
 * MainActivity.
 */
public final class OnboardingActivity extends AppCompatActivity {
    public static final int flag = 0;
    /**
     * Stays null when onCreate took the early exit, so getBinding and startAsGuest rely on the
     * layout having been shown.
     */
    public ActivityOnboardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            startActivity(new Intent(this, MainActivity.class));
            // finish keeps this screen out of the back stack, and return skips the binding setup
            // below.
            finish();
            return;
        }
        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.button.setOnClickListener(v -> startAsGuest());
        binding.textView.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
    }

    public final ActivityOnboardingBinding getBinding() {
        return binding;
    }

    /** The loader shows and both buttons wait until the sign-in ends (a failure gives them back). */
    public final void startAsGuest() {
        binding.progressBinding.root.setVisibility(View.VISIBLE);
        binding.button.setEnabled(false);
        binding.textView.setEnabled(false);
        // Passing this activity ties the listener to its lifecycle, so the listener is removed if
        // the activity stops before sign-in completes.
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(this, new SignInTaskListener(this, 4));
    }
}

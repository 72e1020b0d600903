/*
 * Carries out the log-out confirmation in a fixed order: both sign-outs first, then the
 * DATA_PREFERENCE flags are reset, then the dialog closes and the onboarding screen starts as a
 * new task. kind is stored but onClick never reads it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ZalroRel.lushistore.Onboarding.OnboardingActivity;

import app.chat.SettingsFragment;
import app.shop.AuthSession;
import android.content.Context;

/**
 * "Oui" of the log-out dialog: signs out of Firebase and Google, clears the stored account state and
 * starts the app again from its entry screen (which signs a guest in).
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public ConfirmListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentActivity activity = fragment.requireActivity();
        AuthSession.auth.signOut();
        fragment.authClient.signOut();
        // isConnected false and an empty name undo what UserDocumentListener.connect stored;
        // isVendeur is reset as well.
        activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit()
            .putBoolean("isConnected", false).putBoolean("isVendeur", false).putString("name", "").apply();
        dialog.dismiss();
        // NEW_TASK with CLEAR_TASK drops every activity of the app's task, so back cannot return
        // to a signed-in screen.
        activity.startActivity(new Intent(activity, OnboardingActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}

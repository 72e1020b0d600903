/*
 * Finishes account creation: a Firestore read or a Firebase Auth result comes into invoke, which
 * either writes the user's documents through save or records the session through connect. save
 * chains a fresh instance of this class behind the Users write, with kind 2 and the name as text,
 * so connect runs only after that write succeeded. connect stores the name and the connected flag
 * in the DATA_PREFERENCE preferences before finishing the activity, so the stored state is in
 * place before the next screen opens.
 */
package app.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import app.listeners.ActivityFailureListener;
import app.shop.SuccessCallbackListener;

import com.ZalroRel.lushistore.Auth.RegisterCountActivity;
import com.ZalroRel.lushistore.MainActivity;
import com.ZalroRel.lushistore.Model.User;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;

import core.TimePoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

/**
 * Account creation on RegisterCountActivity. kind 0: the Users/{key} document after a Google
 * sign-in; an existing account logs in, a new one is written first. kind 1: the new e-mail account
 * (an AuthResult); its documents are written. Any other kind: the documents are there; the name
 * (held in text) is kept, the user recorded as connected, then the next screen opens.
 */
public final class UserDocumentListener extends Lambda implements Function1 {
    public final int kind;
    public final RegisterCountActivity activity;
    public final FirebaseUser user;
    /**
     * The Users document id; save passes the same key unchanged to the follow-up instance it
     * creates.
     */
    public final String key;
    /** kind 0 and 1: the account's e-mail; other kinds: its name. */
    public final String text;

    public UserDocumentListener(RegisterCountActivity activity, FirebaseUser user, String key, String text, int kind) {
        // super(1) gives the Kotlin function its arity of one argument, the object invoke
        // receives.
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.user = user;
        this.key = key;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                if (snapshot.exists()) {
                    // The stored name is used and the Google display name ignored; nothing is
                    // written again for an existing account.
                    connect(snapshot.getString("name"));
                } else {
                    // A new Google account takes its display name as the name; a failed Users
                    // write goes to ActivityFailureListener kind 3.
                    save(user, user.getDisplayName(), new ActivityFailureListener(activity, 3));
                }
                break;
            }
            case 1: {
                // The name is read from the form's descriptionText field when the auth result
                // arrives, not when the button was pressed.
                String name = ((EditText) activity.getBinding().descriptionText).getText().toString();
                // The uid comes from the AuthResult's user, since this account was only just
                // created.
                save(((AuthResult) obj).getUser(), name, activity.emailFailure);
                break;
            }
            default:
                connect(text);
                break;
        }
        // Unit stands for the Kotlin no-value return in every branch.
        return Unit.INSTANCE;
    }

    /** The same User goes to Users/{key} and users/{uid}; the next step waits for the first. */
    private void save(FirebaseUser account, String name, OnFailureListener failure) {
        // name fills two of the User's fields and text (the e-mail for kinds 0 and 1) one; the
        // uid, "1" and the current time complete the record.
        User newUser = new User(account.getUid(), name, text, name, "1", new TimePoint(new Date()));
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // This write has no listeners, so its success or failure never affects what happens next.
        firestore.collection("users").document(account.getUid()).set(newUser);
        // SuccessCallbackListener 25 hands the result to a new instance of kind 2 whose text is
        // the name, so its default branch calls connect(name).
        firestore.collection("Users").document(key).set(newUser)
                .addOnSuccessListener(new SuccessCallbackListener(25, new UserDocumentListener(activity, account, key, name, 2)))
                .addOnFailureListener(failure);
    }

    /** Opened from the app ("firstlaunch" false), the screen only closes; otherwise MainActivity opens. */
    private void connect(String name) {
        // The same store and keys that ConfirmListener resets on log-out.
        SharedPreferences.Editor editor = activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit();
        editor.putString("name", name);
        editor.putBoolean("isConnected", true);
        // apply writes in the background; later reads through the same preferences see the new
        // values at once.
        editor.apply();
        // A launch without the extra defaults to true and so opens MainActivity.
        if (activity.getIntent().getBooleanExtra("firstlaunch", true)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // finish runs in both cases, so the registration screen always leaves the back stack.
        activity.finish();
    }
}

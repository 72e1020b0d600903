/*
 * Runs as a one-argument Kotlin function over the fetched user document. It records the login
 * locally, then starts the seller lookup whose callbacks carry the flow on, and a failed read goes
 * to LoginFailureListener instead.
 */
package handlers;

import android.content.SharedPreferences;

import app.auth.LoginFailureListener;
import app.shop.SuccessCallbackListener;
import app.shop2.ShopCallbacks;

import com.ZalroRel.lushistore.Auth.LoginActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

/**
 * The last step of a login, with the Users/{key} document: the account's name is kept and the user
 * recorded as connected (the flag the chat, settings and publish screens read). Then the seller
 * document vendeur/{uid} is read; ShopCallbacks 13 keeps the shop's flags and opens MainActivity.
 */
public final class UserDataHandler extends Lambda implements Function1 {
    public final int kind;
    public final LoginActivity activity;
    public final FirebaseFirestore firestore;
    public final String key;

    /**
     * super(1) declares the function's arity of one argument, as Kotlin's Lambda base requires.
     */
    public UserDataHandler(LoginActivity activity, FirebaseFirestore firestore, String key, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.firestore = firestore;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DocumentSnapshot; anything else fails the cast.
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        // This is the same DATA_PREFERENCE file that UserSession.isNotConnected reads; writing
        // isConnected true here is what makes that method return false afterwards.
        SharedPreferences.Editor editor = activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit();
        // getString yields null when the document has no name field.
        editor.putString("name", snapshot.getString("name"));
        editor.putBoolean("isConnected", true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flag is readable before the seller read finishes.
        editor.apply();
        // A signed-in user is required at this point; its uid, not key, addresses the seller
        // document.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        firestore.collection("vendeur").document(uid).get()
                .addOnSuccessListener(new SuccessCallbackListener(13, new ShopCallbacks(activity, 13)))
                .addOnFailureListener(new LoginFailureListener(activity, 0));
        // Function1 must return a value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}

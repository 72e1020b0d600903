/*
 * Gets the Firestore and Realtime Database instances once, when the view model is created, and
 * answers each id question by asking UserSession again instead of caching. getUserId,
 * getCurrentUserId and getShopId all return currentUserId(), so they change together.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import session.UserSession;

/**
 * The current user's Firebase handles. The user is read live, so a later sign-in is seen. A seller's
 * shop is the document vendeur/<uid>, so the shop id is the user id.
 */
public final class MainViewModel extends ViewModel {
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public final FirebaseDatabase database = FirebaseDatabase.getInstance();

    /** The signed-in user's uid, or null when nobody is signed in. */
    public final String currentUserId() {
        return UserSession.getUserId();
    }

    public final String getUserId() {
        return currentUserId();
    }

    public final String getCurrentUserId() {
        return currentUserId();
    }

    /** The account's e-mail (shown in the settings' user_mail view), null for a guest. */
    public final String getUserName() {
        // Read on every call, so sign-ins and sign-outs after creation are seen.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // An account without an e-mail also gives null.
        return user == null ? null : user.getEmail();
    }

    public final String getShopId() {
        return currentUserId();
    }
}

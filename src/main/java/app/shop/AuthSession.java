/*
 * Holds the FirebaseAuth instance and the current user's id, both captured once when the class is
 * first loaded. Every reader sees that same id for the life of the process.
 */
package app.shop;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

public abstract class AuthSession {
    public static final FirebaseAuth auth;
    /**
     * Set in the static block. If no user is signed in, requireNonNull throws there and the class
     * fails to initialize.
     */
    public static final String userId;

    static {

        FirebaseAuth pageindicator = FirebaseAuth.getInstance();

        auth = pageindicator;

        FirebaseUser firebaseuser = auth.getCurrentUser();

        // A signed-in user is required here.
        Objects.requireNonNull(firebaseuser);

        FirebaseUser reputation = firebaseuser;

        String datausername = reputation.getUid();

        userId = datausername;

        String authState = reputation.getEmail();
        if (authState != null) {
            text.StringUtils.substringBefore(authState, "@");
        }

    }

}

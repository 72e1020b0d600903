// Stand-in for Firebase Auth: email/password, Google and anonymous accounts kept in memory, one state
// for the process.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth implements authapi.AuthProvider {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String NETWORK_ERROR = "A network error (such as timeout, interrupted connection or unreachable host) has occurred.";

    // Accounts by email; Google accounts have no password.
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** The signed-in user, or null. */
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Forgets every account and signs out (for tests). */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.users.clear();
            INSTANCE.passwords.clear();
            INSTANCE.currentUser = null;
        }
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (offline()) {
            return fail(NETWORK_ERROR);
        }
        if (!users.containsKey(email)) {
            return fail("There is no account with the email " + email);
        }
        String expected = passwords.get(email);
        if (expected == null) {
            return fail("The account " + email + " signs in with Google, not with a password");
        }
        if (!expected.equals(password)) {
            return fail("The password is wrong for " + email);
        }
        return signIn(users.get(email));
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (offline()) {
            return fail(NETWORK_ERROR);
        }
        // Any text that contains an @ passes here, whereas the library's service applies a
        // stricter check to the address format.
        if (email == null || !email.contains("@")) {
            return fail("The email address is badly formatted: " + email);
        }
        if (password == null || password.length() < 6) {
            return fail("The password must be at least 6 characters long");
        }
        if (users.containsKey(email)) {
            return fail("The email address " + email + " is already used by another account");
        }
        FirebaseUser user = new FirebaseUser(newUid(), email, null, false);
        users.put(email, user);
        passwords.put(email, password);
        return signIn(user);
    }

    /** A guest account with a fresh uid; a signed-in guest stays the same user. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (offline()) {
            return fail(NETWORK_ERROR);
        }
        FirebaseUser current = currentUser;
        return signIn(current != null && current.anonymous ? current : new FirebaseUser(newUid(), null, null, true));
    }

    /** The Google id token's "email" claim names the account, created on first use. */
    public synchronized Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        if (offline()) {
            return fail(NETWORK_ERROR);
        }
        JSONObject claims;
        try {
            // Only the token's payload is decoded, and its signature and issuer are never checked;
            // the library has the server verify the Google token before signing in.
            String payload = credential.idToken.split("\\.")[1];
            claims = new JSONObject(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8));
        } catch (Exception ex) {
            return fail("The Google id token is malformed");
        }
        String email = claims.optString("email", null);
        if (email == null) {
            return fail("The Google id token has no email");
        }
        FirebaseUser user = users.get(email);
        if (user == null) {
            user = new FirebaseUser(newUid(), email, claims.optString("name", null), false);
            users.put(email, user);
        }
        return signIn(user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** A token naming the signed-in user. */
    public synchronized Task<String> getAccessToken(boolean forceRefresh) {
        // forceRefresh is ignored, and the token is a fixed text built from the uid rather than
        // the signed ID token that the library gives.
        return currentUser == null ? fail("No user is signed in") : Tasks.forResult("token-" + currentUser.getUid());
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /** Signing in needs the server: without an active network the task fails, as the library's does. */
    private static boolean offline() {
        NetworkInfo network = ActivityThread.currentApplication().getSystemService(ConnectivityManager.class)
                .getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }

    /**
     * Failures here are plain Exceptions carrying a message, whereas the library fails with
     * FirebaseAuthException subclasses, or with FirebaseNetworkException when offline.
     */
    private static <T> Task<T> fail(String message) {
        return Tasks.forException(new Exception(message));
    }

    private static String newUid() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder uid = new StringBuilder();
        for (int n = 0; n < 28; n++) {
            uid.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return uid.toString();
    }
}

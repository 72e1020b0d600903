// Stand-in for Firebase Auth's FirebaseUser: a signed-in account.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    /**
     * The library exposes this through isAnonymous(), but this stub has only the package field.
     */
    final boolean anonymous;

    FirebaseUser(String uid, String email, String displayName, boolean anonymous) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}

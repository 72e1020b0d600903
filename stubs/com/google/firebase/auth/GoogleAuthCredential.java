// Stand-in for Firebase Auth's Google credential (GoogleAuthProvider.getCredential): a Google id token to sign in with.
package com.google.firebase.auth;

public final class GoogleAuthCredential {
    public final String idToken;

    /**
     * The access token is dropped here, while the library's credential keeps both tokens.
     */
    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}

// Stand-in for Firebase Auth's Google credential (GoogleAuthProvider.getCredential): a Google id token to sign in with.
package credential;

public final class GoogleSignInCredential {
    public final String idToken;

    public GoogleSignInCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}

// Stand-in for Play services' GoogleSignInAccount: the id token and the names of a Google account.
package com.google.android.gms.auth.api.signin;

/**
 * Unlike Play services, there is no getEmail; the token claims carry the email.
 */
public final class GoogleSignInAccount {
    private final String idToken;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(String idToken, String givenName, String familyName) {
        this.idToken = idToken;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}

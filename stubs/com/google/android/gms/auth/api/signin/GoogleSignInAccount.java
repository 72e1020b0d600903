// Stand-in for Play services' GoogleSignInAccount (obfuscated field names kept): c = id token,
// x = given name, y = family name.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public final String c;
    public final String x;
    public final String y;

    public GoogleSignInAccount(String idToken, String givenName, String familyName) {
        this.c = idToken;
        this.x = givenName;
        this.y = familyName;
    }
}

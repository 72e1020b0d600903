// Stand-in for Play services' GoogleSignInOptions: x = DEFAULT_SIGN_IN, y = the email scope
// (requestEmail). Built with options.SignInOptionsBuilder.
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.Set;

public final class GoogleSignInOptions {
    public static final String y = "email";
    public static final GoogleSignInOptions x = new GoogleSignInOptions(null, Collections.emptySet());
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = x;

    public final String serverClientId;
    public final Set<String> scopes;

    public GoogleSignInOptions(String serverClientId, Set<String> scopes) {
        this.serverClientId = serverClientId;
        this.scopes = scopes;
    }
}

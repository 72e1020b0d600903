// Stand-in for Play services' GoogleSignInOptions: y = the email scope (requestEmail). Built with options.SignInOptionsBuilder.
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.Set;

public final class GoogleSignInOptions {
    public static final String y = "email";
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, Collections.emptySet());

    public final String serverClientId;
    public final Set<String> scopes;

    public GoogleSignInOptions(String serverClientId, Set<String> scopes) {
        this.serverClientId = serverClientId;
        this.scopes = scopes;
    }
}

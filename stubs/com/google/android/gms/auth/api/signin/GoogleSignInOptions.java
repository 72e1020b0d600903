// Stand-in for Play services' GoogleSignInOptions: y = the email scope (requestEmail).
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInOptions {
    public static final String y = "email";
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, Collections.emptySet());

    /**
     * Play services keeps these private behind getters such as getServerClientId; here callers
     * read the fields directly.
     */
    public final String serverClientId;
    public final Set<String> scopes;

    public GoogleSignInOptions(String serverClientId, Set<String> scopes) {
        this.serverClientId = serverClientId;
        this.scopes = scopes;
    }

    public static final class Builder {
        public final HashSet<String> scopes;
        private String serverClientId;

        public Builder(GoogleSignInOptions base) {
            scopes = new HashSet<>(base.scopes);
            serverClientId = base.serverClientId;
        }

        public Builder requestIdToken(String clientId) {
            serverClientId = clientId;
            return this;
        }

        public Builder requestEmail() {
            scopes.add(y);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, new HashSet<>(scopes));
        }
    }
}

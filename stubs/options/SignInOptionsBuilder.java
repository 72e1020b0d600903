// Stand-in for Play services' GoogleSignInOptions.Builder.
package options;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashSet;

public final class SignInOptionsBuilder {
    public final HashSet<String> scopes;
    private String serverClientId;

    public SignInOptionsBuilder(GoogleSignInOptions base) {
        scopes = new HashSet<>(base.scopes);
        serverClientId = base.serverClientId;
    }

    public SignInOptionsBuilder requestIdToken(String clientId) {
        serverClientId = clientId;
        return this;
    }

    public SignInOptionsBuilder requestEmail() {
        scopes.add(GoogleSignInOptions.y);
        return this;
    }

    public GoogleSignInOptions build() {
        return new GoogleSignInOptions(serverClientId, new HashSet<>(scopes));
    }
}

// Stands in for Firebase Auth's sign-in response: combine() gives the result carrying the request
// parameters and the credential it was made with.
package core;

public final class SignInResult {
    public final AuthParams params;
    public final CredentialData credential;

    public SignInResult(AuthParams params, CredentialData credential) {
        this.params = params;
        this.credential = credential;
    }

    public Object combine(AuthParams params, CredentialData credential) {
        return new SignInResult(params, credential);
    }
}

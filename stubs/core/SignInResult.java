// Stands in for Firebase Auth's sign-in response; nothing here produces one, so combine() only gives
// another.
package core;

public final class SignInResult {
    public Object combine(AuthParams params, CredentialData credential) {
        return new SignInResult();
    }
}

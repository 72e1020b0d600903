// Stands in for a Firebase Auth sign-in step: the credential it signs in with.
package signin;

public final class SignInStep {
    public Object credential;
}

package signin;

// Stands in for a Firebase Auth sign-in step: the credential it signs in with.
public final class SignInStep {
    public Object credential;
}

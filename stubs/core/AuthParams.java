package core;

// Stands in for Firebase Auth's sign-in request parameters.
public final class AuthParams {
}

// Stands in for Firebase Auth's sign-in request parameters.
package core;

public final class AuthParams {
}

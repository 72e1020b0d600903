// Stands in for Firebase Auth's credential data.
package core;

public final class CredentialData {
}

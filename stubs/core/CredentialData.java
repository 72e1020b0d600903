package core;

// Stands in for Firebase Auth's credential data.
public final class CredentialData {
}

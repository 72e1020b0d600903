package errors;

// Stands in for the Firestore error codes.
public enum FirestoreCode {
    UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, PERMISSION_DENIED, UNAVAILABLE
}

// Stands in for the Firestore error codes.
package errors;

public enum FirestoreCode {
    /**
     * Lacks OK, CANCELLED and the other codes Firestore defines.
     */
    UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, PERMISSION_DENIED, UNAVAILABLE
}

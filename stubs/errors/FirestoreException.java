// Stands in for the Firestore exception: a message and a code.
package errors;

/**
 * Extends Exception directly; Firestore's exception extends FirebaseException.
 */
public final class FirestoreException extends Exception {
    public final FirestoreCode code;

    public FirestoreException(String message, FirestoreCode code) {
        super(message);
        this.code = code;
    }

    public FirestoreException(String message, FirestoreCode code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}

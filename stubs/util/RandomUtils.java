// Stands in for Firestore's Util: the shared random source and the status-to-exception mapping.
package util;

import errors.FirestoreException;

import java.security.SecureRandom;

import status.ErrorCode;

public final class RandomUtils {
    public static final SecureRandom random = new SecureRandom();

    public static Exception toException(ErrorCode status) {
        return new FirestoreException(status.description, status.code);
    }
}

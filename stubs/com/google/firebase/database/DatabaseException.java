// Stand-in for the Realtime Database's DatabaseException: a refused path, key or value.
package com.google.firebase.database;

public final class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}

// Stand-in for the Realtime Database's DatabaseError (never raised: the in-memory database refuses no read).
package com.google.firebase.database;

public class DatabaseError {
    private String message;

    /**
     * This always gives null, because nothing sets message, whereas the library's errors carry a
     * text and a code.
     */
    public String getMessage() {
        return message;
    }
}

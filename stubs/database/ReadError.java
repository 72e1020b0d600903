// Stand-in for the Realtime Database's DatabaseError (never raised: the in-memory database refuses no read).
package database;

public class ReadError {
    public String message;
}

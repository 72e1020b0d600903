// Stand-in for the Realtime Database's DatabaseError under its obfuscated name.
package wa;

public final class d_2 extends database.ReadError {
}

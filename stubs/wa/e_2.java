// Stand-in for the Realtime Database's DatabaseException: a refused path, key or value.
package wa;

public final class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}

// Stand-in for the Realtime Database's ValueEventListener: b = onDataChange, a = onCancelled.
package wa;

public interface o_2 {
    void b(c_2 snapshot);

    void a(d_2 error);
}

/** Stands in for an unidentified one-method library interface. */
package u1;

public interface b_2 {
    Object f(a_2 input);
}

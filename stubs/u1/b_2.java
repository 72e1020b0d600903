package u1;

/** Stands in for an unidentified one-method library interface. */
public interface b_2 {
    Object f(a_2 input);
}

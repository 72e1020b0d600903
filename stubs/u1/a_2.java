package u1;

/** Stands in for an unidentified library type; the argument of u1.b_2.f. */
public interface a_2 {
}

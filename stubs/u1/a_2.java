/** Stands in for an unidentified library type; the argument of u1.b_2.f. */
package u1;

public interface a_2 {
}

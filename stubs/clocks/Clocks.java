// Stands in for a clock; standard is the system clock.
package clocks;

public class Clocks {
    public static final Clocks standard = new Clocks();
}

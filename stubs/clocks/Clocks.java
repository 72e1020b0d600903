package clocks;

// Stands in for a clock; standard is the system clock.
public class Clocks {
    public static final Clocks standard = new Clocks();
}

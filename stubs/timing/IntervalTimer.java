package timing;

import clocks.Clocks;

import java.util.concurrent.TimeUnit;

// Stands in for a time source reading its clock in one unit.
public final class IntervalTimer {
    public final Clocks clock;
    public final TimeUnit unit;

    public IntervalTimer(Clocks clock, TimeUnit unit) {
        this.clock = clock;
        this.unit = unit;
    }
}

package timing;

import clocks.Clocks;

import java.util.concurrent.TimeUnit;

// Stands in for a time source reading its clock in one unit.
public final class IntervalTimer {
    public IntervalTimer(Clocks clock, TimeUnit unit) {
    }
}

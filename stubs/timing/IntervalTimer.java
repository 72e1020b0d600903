// Stands in for a time source reading its clock in one unit.
package timing;

import clocks.Clocks;

import java.util.concurrent.TimeUnit;

public final class IntervalTimer {
    public IntervalTimer(Clocks clock, TimeUnit unit) {
    }
}

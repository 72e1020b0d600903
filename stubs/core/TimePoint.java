// Stand-in for com.google.firebase.Timestamp: a point in time as seconds and nanoseconds since the epoch.
package core;

import java.util.Date;

public final class TimePoint implements Comparable<TimePoint> {
    public final long seconds;
    public final int nanos;

    public TimePoint(long seconds, int nanos) {
        // Only nanoseconds are checked; Firebase's Timestamp also rejects seconds outside years 1
        // to 9999.
        if (nanos < 0 || nanos >= 1_000_000_000) {
            throw new IllegalArgumentException("Timestamp nanoseconds out of range: " + nanos);
        }
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public TimePoint(Date date) {
        this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1_000_000);
    }

    @Override
    public int compareTo(TimePoint other) {
        int r = Long.compare(seconds, other.seconds);
        return r != 0 ? r : Integer.compare(nanos, other.nanos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimePoint && compareTo((TimePoint) o) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanos;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanos + ")";
    }
}

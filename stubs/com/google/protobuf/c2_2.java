// Stands in for the protobuf Timestamp: seconds and nanos.
package com.google.protobuf;

public final class c2_2 {
    public long seconds;
    public int nanos;

    public static b2_2 C() {
        return new b2_2(new c2_2());
    }

    public static void x(c2_2 timestamp, long seconds) {
        timestamp.seconds = seconds;
    }

    public static void y(c2_2 timestamp, int nanos) {
        timestamp.nanos = nanos;
    }
}

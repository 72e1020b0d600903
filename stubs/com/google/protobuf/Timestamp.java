// Stands in for the protobuf Timestamp (seconds and nanos) and its Builder.
package com.google.protobuf;

public final class Timestamp {
    public long seconds;
    public int nanos;

    public static Builder newBuilder() {
        return new Builder(new Timestamp());
    }

    public static void setSeconds(Timestamp timestamp, long seconds) {
        timestamp.seconds = seconds;
    }

    public static void setNanos(Timestamp timestamp, int nanos) {
        timestamp.nanos = nanos;
    }

    public static final class Builder extends GeneratedMessageLite.Builder {
        public Builder(Timestamp timestamp) {
            super(timestamp);
        }
    }
}

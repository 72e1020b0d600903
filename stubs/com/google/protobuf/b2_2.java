package com.google.protobuf;

// Stands in for the protobuf Timestamp builder.
public final class b2_2 extends e0_2 {
    public b2_2(c2_2 timestamp) {
        super(timestamp);
    }
}

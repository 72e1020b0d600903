// Stands in for the protobuf Timestamp builder.
package com.google.protobuf;

public final class b2_2 extends e0_2 {
    public b2_2(c2_2 timestamp) {
        super(timestamp);
    }
}

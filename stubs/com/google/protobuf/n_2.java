// Stands in for the protobuf byte string.
package com.google.protobuf;

public final class n_2 {
    public final byte[] bytes;

    public n_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}

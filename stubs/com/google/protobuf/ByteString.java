// Stands in for the protobuf ByteString.
package com.google.protobuf;

public final class ByteString {
    public final byte[] bytes;

    /**
     * Public constructor here; protobuf builds a ByteString only through factories such as
     * copyFrom.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}

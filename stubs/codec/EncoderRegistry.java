// Stands in for the holder of the transport's protobuf encoder.
package codec;

import builders.LibraryInfoBuilder;

public final class EncoderRegistry {
    public static final LibraryInfoBuilder encoder = new LibraryInfoBuilder(0);
}

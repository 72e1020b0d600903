package codec;

import builders.LibraryInfoBuilder;

// Stands in for the holder of the transport's protobuf encoder.
public final class EncoderRegistry {
    public static final LibraryInfoBuilder encoder = new LibraryInfoBuilder(0);
}

package encoding;

// Stands in for the FlatBuffers UTF-8 codec: instance is the shared default.
public final class Shared {
    public static Shared instance;
}

// Stands in for the FlatBuffers UTF-8 codec: instance is the shared default.
package encoding;

public final class Shared {
    public static Shared instance;
}

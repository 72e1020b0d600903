// Stands in for the crash-report JSON transform's shared instance.
package serialization;

public final class JsonEncoders {
    public static final JsonEncoders instance = new JsonEncoders();
}

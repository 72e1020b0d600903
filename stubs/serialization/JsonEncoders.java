package serialization;

// Stands in for the crash-report JSON transform's shared instance.
public final class JsonEncoders {
    public static final JsonEncoders instance = new JsonEncoders();
}

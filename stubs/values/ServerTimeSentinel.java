package values;

// Stands in for FieldValue.serverTimestamp().
public final class ServerTimeSentinel extends SentinelValue {
    @Override
    public String methodName() {
        return "FieldValue.serverTimestamp";
    }
}

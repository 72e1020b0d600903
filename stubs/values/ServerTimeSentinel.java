// Stands in for FieldValue.serverTimestamp().
package values;

public final class ServerTimeSentinel extends SentinelValue {
    @Override
    public String methodName() {
        return "FieldValue.serverTimestamp";
    }
}

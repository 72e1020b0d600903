package values;

// Stands in for FieldValue.delete().
public final class DeleteSentinel extends SentinelValue {
    @Override
    public String methodName() {
        return "FieldValue.delete";
    }
}

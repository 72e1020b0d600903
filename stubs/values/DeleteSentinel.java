// Stands in for FieldValue.delete().
package values;

public final class DeleteSentinel extends SentinelValue {
    @Override
    public String methodName() {
        return "FieldValue.delete";
    }
}

// Stands in for FieldValue.increment(n).
package values;

public class IncrementSentinel extends SentinelValue {
    public final Number operand;

    public IncrementSentinel(Number operand) {
        this.operand = operand;
    }

    @Override
    public String methodName() {
        return "FieldValue.increment";
    }
}

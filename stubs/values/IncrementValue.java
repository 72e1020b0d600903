// Stand-in for Cloud Firestore's FieldValue.increment(long): written as a field value, it adds to the stored number.
package values;

public final class IncrementValue extends IncrementSentinel {
    public IncrementValue(long operand) {
        super(operand);
    }
}

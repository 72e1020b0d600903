package transforms;

import proto.ValueMessage;

// Stands in for Firestore's numeric increment transform operation.
public final class IncrementOperation {
    public final ValueMessage operand;

    public IncrementOperation(ValueMessage operand) {
        this.operand = operand;
    }
}

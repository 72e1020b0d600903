// Stands in for Firestore's numeric increment transform operation.
package transforms;

import proto.ValueMessage;

public final class IncrementOperation {
    public final ValueMessage operand;

    public IncrementOperation(ValueMessage operand) {
        this.operand = operand;
    }
}

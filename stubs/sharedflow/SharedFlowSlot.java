/**
 * Stands in for kotlinx.coroutines' shared-flow slot: a collector's place in an
 * AbstractSharedFlow.
 */
package sharedflow;

import kotlin.coroutines.Continuation;

public abstract class SharedFlowSlot {
    /** Claims this slot for the flow; false when it is already taken. */
    public abstract boolean allocateSlot(Object flow);

    /** Releases this slot (under the flow's lock) and returns the continuations to resume. */
    public abstract Continuation<kotlin.Unit>[] freeLocked(Object flow);
}

// Stands in for Firestore's rolling sequence-number buffer: it keeps the n lowest numbers, the
// highest of them at the head of the queue.
package local;

import java.util.Collections;
import java.util.PriorityQueue;

public final class SequenceBuffer {
    public final PriorityQueue<Long> queue;
    private final int maxElements;

    public SequenceBuffer(int maxElements) {
        this.maxElements = maxElements;
        this.queue = new PriorityQueue<>(maxElements, Collections.reverseOrder());
    }

    public void addElement(long sequenceNumber) {
        if (queue.size() < maxElements) {
            queue.add(sequenceNumber);
        } else if (sequenceNumber < queue.peek()) {
            queue.poll();
            queue.add(sequenceNumber);
        }
    }
}

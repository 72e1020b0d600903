// Stands in for the LRU collector's consumers (kind 0 targets, 1 orphaned documents): each
// sequence number goes into the buffer.
package local;

public final class BufferConsumer {
    public final SequenceBuffer buffer;

    public BufferConsumer(SequenceBuffer buffer, int kind) {
        this.buffer = buffer;
    }

    public void accept(long sequenceNumber) {
        buffer.addElement(sequenceNumber);
    }
}

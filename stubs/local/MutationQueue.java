// Stands in for Firestore's mutation queue: pending batches in id order and the last stream token.
package local;

import assertion.Assertions;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

import mutation.MutationBatch;

public final class MutationQueue {
    public final List<MutationBatch> batches = new ArrayList<>();
    public ByteString lastStreamToken;

    public void acknowledge(MutationBatch batch, ByteString streamToken) {
        Assertions.hardAssert(!batches.isEmpty() && batches.get(0).batchId == batch.batchId,
                "Can only acknowledge the first batch in the mutation queue");
        lastStreamToken = streamToken;
    }

    /**
     * Removes the batch from any position, unlike Firestore's memory queue, which asserts it is
     * the first.
     */
    public void remove(MutationBatch batch) {
        Assertions.hardAssert(batches.remove(batch), "Trying to remove a batch that is not in the queue");
    }

    public void checkConsistency() {
        for (int i = 1; i < batches.size(); i++) {
            Assertions.hardAssert(batches.get(i - 1).batchId < batches.get(i).batchId, "Mutation queue out of order");
        }
    }
}

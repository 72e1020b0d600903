// Stands in for Firestore's mutation batch.
package mutation;

import java.util.HashSet;
import java.util.List;

/**
 * getKeys builds a new key set on each call.
 */
public final class MutationBatch {
    public final int batchId;
    public final List mutations;

    public MutationBatch(int batchId, List mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    public HashSet getKeys() {
        HashSet keys = new HashSet();
        for (Object mutation : mutations) {
            keys.add(((Mutation) mutation).key);
        }
        return keys;
    }
}

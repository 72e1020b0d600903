// Stands in for Firestore's document overlay cache: the keys each batch overlays.
package local;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import model.DocKey;

public final class OverlayCache {
    public final Map<Integer, Set<DocKey>> keysByBatch = new HashMap<>();

    public void removeForBatch(int batchId) {
        keysByBatch.remove(batchId);
    }
}

// Stands in for the persistence side of the LRU garbage collector.
package local;

import android.util.SparseArray;

public interface LruDelegate {
    long getByteSize();

    long getSequenceNumberCount();

    void forEachTarget(BufferConsumer consumer);

    void forEachOrphanedDocument(BufferConsumer consumer);

    int removeTargets(long upperBound, SparseArray activeTargets);

    int removeOrphanedDocuments(long upperBound);
}

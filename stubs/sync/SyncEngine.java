// Stands in for Firestore's sync engine; nothing here builds one, so its calls change nothing.
package sync;

import collections.SortedKeySet;

import remote.RemoteEvent;

import status.ErrorCode;

public class SyncEngine {
    public void setConfig(OnlineStatus status) {
    }

    public void registerCallback(int targetId, ErrorCode error) {
    }

    public void unregisterCallback(int batchId, ErrorCode error) {
    }

    /** The remote keys of a target: none are ever received. */
    public SortedKeySet getBucket(int targetId) {
        return new SortedKeySet();
    }

    public void addTrace(RemoteEvent event) {
    }

    public void removeTrace(RemoteEvent event) {
    }
}

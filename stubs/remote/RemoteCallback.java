// Stands in for Firestore's remote-store callback to the sync engine.
package remote;

import collections.SortedKeySet;

import status.ErrorCode;

import sync.OnlineStatus;

public interface RemoteCallback {
    void setConfig(OnlineStatus status);

    void registerCallback(int targetId, ErrorCode error);

    void unregisterCallback(int targetId, ErrorCode error);

    SortedKeySet getBucket(int targetId);

    void addTrace(RemoteEvent event);

    void removeTrace(RemoteEvent event);
}

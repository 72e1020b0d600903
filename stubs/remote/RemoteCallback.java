// Stands in for Firestore's remote-store callback to the sync engine.
package remote;

import collections.SortedKeySet;

import shared.ChatBinding;

import status.ErrorCode;

import sync.OnlineStatus;

public interface RemoteCallback {
    void setConfig(OnlineStatus status);

    void registerCallback(int targetId, ErrorCode error);

    void unregisterCallback(int targetId, ErrorCode error);

    SortedKeySet getBucket(int targetId);

    void addTrace(ChatBinding event);

    void removeTrace(ChatBinding event);
}

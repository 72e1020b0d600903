// Stands in for Firestore's sync engine, in memory: online state, rejected listens and writes,
// remote keys per target, and the remote events received.
package sync;

import android.util.SparseArray;

import collections.SortedKeySet;

import java.util.ArrayList;
import java.util.List;

import shared.ChatBinding;

import status.ErrorCode;

public class SyncEngine {
    public OnlineStatus onlineStatus = OnlineStatus.UNKNOWN;
    public final SparseArray<ErrorCode> rejectedListens = new SparseArray<>();
    public final SparseArray<ErrorCode> rejectedWrites = new SparseArray<>();
    public final SparseArray<SortedKeySet> remoteKeys = new SparseArray<>();
    public final List<ChatBinding> events = new ArrayList<>();

    public void setConfig(OnlineStatus status) {
        onlineStatus = status;
    }

    public void registerCallback(int targetId, ErrorCode error) {
        rejectedListens.put(targetId, error);
        remoteKeys.remove(targetId);
    }

    public void unregisterCallback(int batchId, ErrorCode error) {
        rejectedWrites.put(batchId, error);
    }

    public SortedKeySet getBucket(int targetId) {
        SortedKeySet keys = remoteKeys.get(targetId);
        return keys != null ? keys : new SortedKeySet();
    }

    public void addTrace(ChatBinding event) {
        events.add(event);
    }

    public void removeTrace(ChatBinding event) {
        events.remove(event);
    }
}

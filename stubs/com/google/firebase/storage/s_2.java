// Stand-in for Firebase Storage's TaskListenerImpl.OnRaise: tells one listener about a snapshot.
package com.google.firebase.storage;

public interface s_2 {
    void c(Object listener, StorageTask.SnapshotBase snapshot);
}

// Stand-in for the Realtime Database's ChildEventListener (one-argument form, as the files call it).
package database;

public interface ChildListener {
    void onChildAdded(Snapshot snapshot);

    void onChildChanged(Snapshot snapshot);

    void onChildRemoved(Snapshot snapshot);

    void onChildMoved(Snapshot snapshot);

    void onCancelled(ReadError error);
}

// Stand-in for the Realtime Database's ChildEventListener (one-argument form, as the files call it).
package com.google.firebase.database;

public interface ChildEventListener {
    /**
     * The library's form also passes the previous sibling's key.
     */
    void onChildAdded(DataSnapshot snapshot);

    void onChildChanged(DataSnapshot snapshot);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

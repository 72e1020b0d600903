// Stand-in for the Realtime Database's ChildEventRegistration: tells a ChildEventListener which children of
// a query were added, changed or removed.
package com.google.firebase.database.core;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;

import java.util.Collections;
import java.util.Map;

public final class ChildEventRegistration extends Repo.Registration {
    /**
     * repo is ignored.
     */
    public ChildEventRegistration(Repo repo, ChildEventListener listener, Query spec) {
        super(spec, false, listener);
    }

    @Override
    protected void deliver(Object old, Object now) {
        ChildEventListener listener = (ChildEventListener) this.listener;
        Map<String, Object> before = old instanceof Map ? (Map<String, Object>) old : Collections.emptyMap();
        Map<String, Object> after = now instanceof Map ? (Map<String, Object>) now : Collections.emptyMap();
        for (Map.Entry<String, Object> e : before.entrySet()) {
            if (!after.containsKey(e.getKey())) {
                listener.onChildRemoved(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        // Added and changed events are interleaved in map order, and no child is ever reported as
        // moved, unlike the Realtime Database.
        for (Map.Entry<String, Object> e : after.entrySet()) {
            Object was = before.get(e.getKey());
            if (was == null) {
                listener.onChildAdded(new DataSnapshot(e.getKey(), e.getValue()));
            } else if (!was.equals(e.getValue())) {
                listener.onChildChanged(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
    }
}

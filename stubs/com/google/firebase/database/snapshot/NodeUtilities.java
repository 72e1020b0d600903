// Stand-in for the Realtime Database's NodeUtilities.
package com.google.firebase.database.snapshot;

import database.ValueMapper;

public final class NodeUtilities {
    private NodeUtilities() {
    }

    public static Node NodeFromJSON(Object value) {
        return new Node(ValueMapper.toPlain(value));
    }
}

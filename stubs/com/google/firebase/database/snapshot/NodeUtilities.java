// Stand-in for the Realtime Database's NodeUtilities.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public final class NodeUtilities {
    private NodeUtilities() {
    }

    public static Node NodeFromJSON(Object value) {
        return new Node(CustomClassMapper.toPlain(value));
    }
}

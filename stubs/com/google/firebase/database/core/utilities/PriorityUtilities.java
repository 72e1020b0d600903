// Stand-in for the Realtime Database's PriorityUtilities.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.Node;

public final class PriorityUtilities {
    private PriorityUtilities() {
    }

    /** Realtime Database priority: null, a string, a number or a server value. */
    public static Node parsePriority(Path path, Object value) {
        Object plain = CustomClassMapper.toPlain(value);
        // Any map passes here, while the library accepts a map as a priority only when it is a
        // server value.
        if (plain != null && !(plain instanceof String || plain instanceof Number || plain instanceof java.util.Map)) {
            throw new DatabaseException("Invalid priority at " + path + ": must be a String, a number or null");
        }
        return new Node(plain);
    }
}

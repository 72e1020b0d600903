// Stand-in for the Realtime Database's Node: one value of the tree; getValue gives it as Java values.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public final class Node {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return CustomClassMapper.toJava(value);
    }
}

// Stand-in for the Realtime Database's Node: one value of the tree; getValue gives it as Java values.
package com.google.firebase.database.snapshot;

import database.ValueMapper;

public final class Node {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return ValueMapper.toJava(value);
    }
}

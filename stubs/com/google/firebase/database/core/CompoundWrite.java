// Stand-in for the Realtime Database's CompoundWrite: paths to the nodes written there.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;

import java.util.Map;

public final class CompoundWrite {
    public final Map<Path, Node> writes;

    private CompoundWrite(Map<Path, Node> writes) {
        this.writes = writes;
    }

    public static CompoundWrite fromPathMerge(Map<Path, Node> merge) {
        return new CompoundWrite(merge);
    }
}

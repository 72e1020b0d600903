// Stand-in for the Realtime Database's ChildKey: one key of a path.
package com.google.firebase.database.snapshot;

public final class ChildKey {
    private final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    public String asString() {
        return key;
    }
}

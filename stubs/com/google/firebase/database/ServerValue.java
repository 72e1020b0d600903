// Stand-in for the Realtime Database's ServerValue: increment(delta) adds delta to the stored number when written.
package com.google.firebase.database;

import java.util.Map;

public final class ServerValue {
    private ServerValue() {
    }

    public static Object increment(long delta) {
        return Map.of(".sv", Map.of("increment", delta));
    }
}

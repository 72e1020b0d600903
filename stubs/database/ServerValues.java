// Stand-in for the Realtime Database's ServerValue: increment() adds 1 to the stored number when written.
package database;

import java.util.Map;

public final class ServerValues {
    private ServerValues() {
    }

    public static Object increment() {
        return Map.of(".sv", Map.of("increment", 1L));
    }
}

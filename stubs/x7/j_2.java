// Stand-in for the Realtime Database's ValidationPath: i = validateWithObject (at most 32 levels deep).
package x7;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

import java.util.Map;

public final class j_2 {
    private final Path path;

    public j_2(Path path) {
        this.path = path;
    }

    public void i(Object value) {
        if (path.parts.length + depth(value) > 32) {
            throw new DatabaseException("Path '" + path + "' has a value nested more than 32 levels deep");
        }
    }

    private static int depth(Object value) {
        int max = 0;
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                max = Math.max(max, 1 + depth(child));
            }
        }
        return max;
    }
}

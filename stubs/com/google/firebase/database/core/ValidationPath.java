// Stand-in for the Realtime Database's ValidationPath: validateWithObject allows at most 32 levels.
package com.google.firebase.database.core;

import com.google.firebase.database.DatabaseException;

import java.util.Map;

public final class ValidationPath {
    private final Path path;

    public ValidationPath(Path path) {
        this.path = path;
    }

    /**
     * Only the depth is checked here, whereas the library also caps the path length at 768 bytes.
     */
    public void validateWithObject(Object value) {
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

// Stand-in for the Realtime Database's Validation: INVALID_PATH_REGEX matches the characters refused in keys.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.util.Map;
import java.util.regex.Pattern;

public final class Validation {
    public static final Pattern INVALID_PATH_REGEX = Pattern.compile("[\\[\\]\\.#\\$]");

    private Validation() {
    }

    /** Map keys must be valid child names (".sv", ".value" and ".priority" aside), at every level. */
    public static void validateWritableObject(Object value) {
        // Maps inside lists are not checked here, while the real method also walks list elements.
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(e.getKey());
                boolean special = key.equals(".sv") || key.equals(".value") || key.equals(".priority");
                if (!special && (key.isEmpty() || key.contains("/") || INVALID_PATH_REGEX.matcher(key).find())) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                validateWritableObject(e.getValue());
            }
        }
    }
}

// Stand-in for the Realtime Database's Validation: a = characters refused in paths, c = validateWritableObject.
package eb;

import com.google.firebase.database.DatabaseException;

import java.util.Map;
import java.util.regex.Pattern;

public final class o_2 {
    public static final Pattern a = Pattern.compile("[\\[\\]\\.#\\$]");

    private o_2() {
    }

    /** Map keys must be valid child names (".sv", ".value" and ".priority" aside), at every level. */
    public static void c(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(e.getKey());
                boolean special = key.equals(".sv") || key.equals(".value") || key.equals(".priority");
                if (!special && (key.isEmpty() || key.contains("/") || a.matcher(key).find())) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                c(e.getValue());
            }
        }
    }
}

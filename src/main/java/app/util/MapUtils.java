/*
 * buildMap fills a LinkedHashMap sized by the number of pairs, so iteration follows argument
 * order; toMap is the same call typed as Map. No pairs give an empty map.
 */
package app.util;

import app.data.FieldPair;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the maps written to the databases from named fields, in the order of the pairs; a later
 * pair with the same key replaces an earlier one.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap buildMap(FieldPair... pairs) {
        HashMap map = new LinkedHashMap(pairs.length);
        for (FieldPair pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }

    public static Map toMap(FieldPair... pairs) {
        return buildMap(pairs);
    }
}

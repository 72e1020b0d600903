// Stands in for Firestore's custom class mapper: maps and lists are copied with their values
// converted, Firestore's value types are kept, and any other object becomes a map of its getters.
package mapping;

import core.TimePoint;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import values.BinaryData;
import values.DocRef;
import values.GeoLocation;
import values.SentinelValue;

public final class ObjectMapper {
    public static Object toPlainValue(Object value, MapperPath path) {
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Non-string map keys are kept here as they are; Firestore's mapper rejects them.
                map.put(e.getKey(), toPlainValue(e.getValue(), path.child(String.valueOf(e.getKey()))));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(toPlainValue(element, path));
            }
            return list;
        }
        // Arrays and every Number type pass through here, unlike Firestore's mapper, which rejects
        // arrays and numbers other than Integer, Long, Double and Float.
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Date || value instanceof TimePoint || value instanceof GeoLocation
                || value instanceof BinaryData || value instanceof DocRef || value instanceof SentinelValue
                || value.getClass().isArray()) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Method m : value.getClass().getMethods()) {
                String name = m.getName();
                if (name.startsWith("get") && name.length() > 3 && m.getParameterCount() == 0
                        && m.getDeclaringClass() != Object.class && !Modifier.isStatic(m.getModifiers())) {
                    String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                    map.put(field, toPlainValue(m.invoke(value), path.child(field)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object at " + path.path, e);
        }
        return map;
    }
}

// Stand-in for Cloud Firestore's storage and class mapping: one in-memory database for the process.
// A model object is written and read field by field under its field names (private and final fields
// too); integers are stored as Long, floats as Double, nested objects and maps as maps. Values that
// compare (strings, numbers, dates, timestamps) are stored as they are.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import values.IncrementSentinel;

public final class MemoryStore {
    static final int SET = 0;
    static final int MERGE = 1;
    static final int UPDATE = 2;
    // collection path -> document id -> fields
    private static final Map<String, TreeMap<String, Map<String, Object>>> COLLECTIONS = new HashMap<>();

    private MemoryStore() {
    }

    /** Deletes every document (for tests). */
    public static synchronized void reset() {
        COLLECTIONS.clear();
    }

    private static TreeMap<String, Map<String, Object>> collection(String path) {
        return COLLECTIONS.computeIfAbsent(path, k -> new TreeMap<>());
    }

    static synchronized DocumentSnapshot read(String path, String id) {
        Map<String, Object> data = collection(path).get(id);
        return new DocumentSnapshot(data == null ? null : copy(data));
    }

    /** Every document of a collection, in id order. */
    public static synchronized List<DocumentSnapshot> documents(String path) {
        List<DocumentSnapshot> list = new ArrayList<>();
        for (Map<String, Object> doc : collection(path).values()) {
            list.add(new DocumentSnapshot(copy(doc)));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    static synchronized Task<Void> write(String path, String id, Object value, int mode) {
        Map<String, Object> old = collection(path).get(id);
        if (mode == UPDATE && old == null) {
            return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + path + "/" + id));
        }
        Object fields = toStored(value);
        if (!(fields instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("A document must be a map or an object, not " + value));
        }
        collection(path).put(id, apply(mode == SET ? null : old, (Map<String, Object>) fields, mode == MERGE));
        return Tasks.forResult(null);
    }

    // New values over old ones: increments add to the old number; with merge, nested maps merge too.
    @SuppressWarnings("unchecked")
    private static Map<String, Object> apply(Map<String, Object> old, Map<String, Object> values, boolean merge) {
        Map<String, Object> out = old == null ? new LinkedHashMap<>() : new LinkedHashMap<>(old);
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object before = out.get(entry.getKey());
            Object now = entry.getValue();
            if (now instanceof IncrementSentinel) {
                // The operand is cut to a whole number here, so an increment of 1.5 adds 1;
                // Firestore's increment(double) adds it in full.
                long add = ((IncrementSentinel) now).operand.longValue();
                if (before instanceof Double) {
                    now = (Double) before + add;
                } else if (before instanceof Number) {
                    now = ((Number) before).longValue() + add;
                } else {
                    now = add;
                }
            } else if (now instanceof Map) {
                Map<String, Object> base = merge && before instanceof Map ? (Map<String, Object>) before : null;
                now = apply(base, (Map<String, Object>) now, merge);
            }
            out.put(entry.getKey(), now);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> data) {
        return (Map<String, Object>) toStored(data);
    }

    /** The stored form of a value written by the app (maps and lists are copied). */
    public static Object toStored(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Dates stay java.util.Date objects here, while Firestore stores them as Timestamps and
        // reads them back as such.
        if (value == null || value instanceof Comparable || value instanceof IncrementSentinel) {
            return value;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(entry.getKey()), toStored(entry.getValue()));
            }
            return out;
        }
        if (value instanceof Collection) {
            // Lists inside lists are kept here; Firestore rejects nested arrays.
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                out.add(toStored(item));
            }
            return out;
        }
        // Every instance field is read directly here, private ones included, while Firestore's
        // mapper uses public getters and public fields.
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Field field : fields(value.getClass())) {
                out.put(field.getName(), toStored(field.get(value)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        if (type.isAssignableFrom(LinkedHashMap.class)) {
            return type.cast(fromStored(data, type));
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            // Fields are set directly, private and final ones too, and keys with no field are
            // dropped silently; Firestore's mapper uses setters and public fields and logs unknown
            // keys as warnings.
            for (Field field : fields(type)) {
                if (data.containsKey(field.getName())) {
                    Object value = fromStored(data.get(field.getName()), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(object, value);
                    }
                }
            }
            return object;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + type.getName() + " does not define a no-argument constructor");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromStored(Object value, Type type) {
        if (type instanceof WildcardType) {
            return fromStored(value, ((WildcardType) type).getUpperBounds()[0]);
        }
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        Class<?> raw = args != null ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (raw == int.class || raw == Integer.class) {
                // intValue truncates, so a stored 4294967296 reads back as 0; Firestore's mapper
                // throws for values outside the int range.
                return number.intValue();
            }
            if (raw == long.class || raw == Long.class) {
                return number.longValue();
            }
            if (raw == double.class || raw == Double.class) {
                return number.doubleValue();
            }
            if (raw == float.class || raw == Float.class) {
                return number.floatValue();
            }
            if (raw == short.class || raw == Short.class) {
                return number.shortValue();
            }
        }
        if (value instanceof List && raw.isAssignableFrom(ArrayList.class)) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(fromStored(item, args != null ? args[0] : Object.class));
            }
            return out;
        }
        if (value instanceof Map && raw.isAssignableFrom(LinkedHashMap.class)) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put((String) entry.getKey(), fromStored(entry.getValue(), args != null ? args[1] : Object.class));
            }
            return out;
        }
        if ((raw == boolean.class ? Boolean.class : raw).isInstance(value)) {
            return value;
        }
        if (raw.isEnum() && value instanceof String) {
            return Enum.valueOf((Class) raw, (String) value);
        }
        if (value instanceof Map) {
            return toObject((Map<String, Object>) value, raw);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert a value of type "
                + value.getClass().getName() + " to " + raw.getName());
    }

    // The instance fields of a class and its superclasses.
    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
        }
        return list;
    }
}

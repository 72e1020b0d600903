// Stand-in for the Realtime Database's CustomClassMapper: model objects to plain values (key-ordered maps, lists
// as index-keyed maps, Long/Double, String, Boolean) by getter and public field, and plain values back
// into models (through the no-argument constructor, then setters or fields, private final ones too).
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Repo;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    /** A value as plain Java types; an empty map stays an (empty) map. */
    public static Object convertToPlainJavaTypes(Object value) {
        Object plain = toPlain(value);
        return plain == null && value instanceof Map ? new TreeMap<String, Object>() : plain;
    }

    public static Object toPlain(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) {
            return v;
        }
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            boolean whole = v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte;
            // Short and Byte widen to Long, and whole doubles like 2.0 become Long 2 here; the
            // real mapper rejects Short and Byte and keeps doubles as they are.
            return whole ? (Object) ((Number) v).longValue() : d == (long) d ? (Object) (long) d : (Object) d;
        }
        // Characters become strings here; the real mapper throws and asks for strings instead.
        if (v instanceof Character || v instanceof Enum) {
            return v instanceof Enum ? ((Enum<?>) v).name() : v.toString();
        }
        TreeMap<String, Object> out = new TreeMap<>(Repo.KEYS);
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                put(out, String.valueOf(e.getKey()), e.getValue());
            }
        } else if (v instanceof Iterable || v.getClass().isArray()) {
            // Iterables and arrays become index-keyed maps here, so [a, b] gives {0: a, 1: b}; the
            // real mapper keeps collections as lists and rejects arrays.
            int i = 0;
            if (v instanceof Iterable) {
                for (Object item : (Iterable<?>) v) {
                    put(out, String.valueOf(i++), item);
                }
            } else {
                for (; i < Array.getLength(v); i++) {
                    put(out, String.valueOf(i), Array.get(v, i));
                }
            }
        } else {
            try {
                for (Method m : v.getClass().getMethods()) {
                    String name = m.getName();
                    if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) {
                        continue;
                    }
                    String p = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                            : name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class ? name.substring(2) : null;
                    if (p != null) {
                        m.setAccessible(true);
                        put(out, Character.toLowerCase(p.charAt(0)) + p.substring(1), m.invoke(v));
                    }
                }
                for (Field f : v.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                        put(out, f.getName(), f.get(v));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not serialize " + v.getClass().getName() + ": " + e);
            }
        }
        // An empty map, list or object gives null here and drops out of its parent; the real
        // mapper keeps it empty.
        return out.isEmpty() ? null : out;
    }

    private static void put(Map<String, Object> out, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) {
            out.put(key, plain);
        }
    }

    /** A plain value as Java collections: index-keyed maps become lists. */
    public static Object toJava(Object v) {
        if (!(v instanceof Map)) {
            return v;
        }
        Map<String, ?> map = (Map<String, ?>) v;
        long max = -1;
        for (String key : map.keySet()) {
            max = Repo.isIndex(key) && !key.startsWith("-") ? Math.max(max, Long.parseLong(key)) : Long.MAX_VALUE;
        }
        if (max < 2L * map.size()) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, ?> e : map.entrySet()) {
                while (list.size() < Integer.parseInt(e.getKey())) {
                    list.add(null);
                }
                list.add(toJava(e.getValue()));
            }
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, ?> e : map.entrySet()) {
            out.put(e.getKey(), toJava(e.getValue()));
        }
        return out;
    }

    public static Object fromPlain(Object v, Type type) {
        Class<?> c = raw(type);
        if (v == null) {
            return !c.isPrimitive() ? null : c == boolean.class ? Boolean.FALSE : number(0L, c);
        }
        if (c == Object.class) {
            return toJava(v);
        }
        if (c == String.class && !(v instanceof Map)) {
            // Any non-map value becomes its text here, so 5 gives "5"; the real mapper fails
            // unless the value already is a String.
            return String.valueOf(v);
        }
        if ((c == boolean.class || c == Boolean.class) && v instanceof Boolean) {
            return v;
        }
        if (v instanceof Number && (c.isPrimitive() || Number.class.isAssignableFrom(c))) {
            return number((Number) v, c);
        }
        if (c.isEnum()) {
            return Enum.valueOf((Class) c, v.toString());
        }
        if (Collection.class.isAssignableFrom(c) || c == Iterable.class) {
            Collection<Object> out = Set.class.isAssignableFrom(c) ? new LinkedHashSet<>() : new ArrayList<>();
            Collection<?> items = v instanceof Map ? ((Map<?, ?>) v).values() : List.of(v);
            for (Object item : items) {
                out.add(fromPlain(item, arg(type, 0)));
            }
            return out;
        }
        if (!(v instanceof Map)) {
            throw new DatabaseException("Failed to convert value of type " + v.getClass().getName() + " to " + c.getName());
        }
        Map<String, ?> map = (Map<String, ?>) v;
        if (Map.class.isAssignableFrom(c)) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, ?> e : map.entrySet()) {
                out.put(e.getKey(), fromPlain(e.getValue(), arg(type, 1)));
            }
            return out;
        }
        try {
            java.lang.reflect.Constructor<?> make = c.getDeclaredConstructor();
            make.setAccessible(true);
            Object bean = make.newInstance();
            for (Map.Entry<String, ?> e : map.entrySet()) {
                set(bean, e.getKey(), e.getValue());
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize " + c.getName() + ": " + e);
        }
    }

    private static void set(Object bean, String key, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        // A key with no matching setter or field is dropped silently; the real mapper logs a
        // warning for it.
        for (Class<?> k = bean.getClass(); k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                    m.setAccessible(true);
                    m.invoke(bean, fromPlain(value, m.getGenericParameterTypes()[0]));
                    return;
                }
            }
        }
        for (Class<?> k = bean.getClass(); k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(bean, fromPlain(value, f.getGenericType()));
                    return;
                }
            }
        }
    }

    private static Object number(Number n, Class<?> c) {
        if (c == int.class || c == Integer.class) {
            // intValue truncates out-of-range longs, so 4294967296 gives 0; the real mapper throws
            // for values outside the int range.
            return n.intValue();
        } else if (c == long.class || c == Long.class) {
            return n.longValue();
        } else if (c == double.class || c == Double.class) {
            return n.doubleValue();
        } else if (c == float.class || c == Float.class) {
            return n.floatValue();
        } else if (c == short.class || c == Short.class) {
            return n.shortValue();
        } else if (c == byte.class || c == Byte.class) {
            return n.byteValue();
        } else if (c.isInstance(n)) {
            return n;
        }
        throw new DatabaseException("Failed to convert a number to " + c.getName());
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return raw(((ParameterizedType) t).getRawType());
        }
        return t instanceof WildcardType ? raw(((WildcardType) t).getUpperBounds()[0]) : Object.class;
    }

    private static Type arg(Type t, int i) {
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[i] : Object.class;
    }
}

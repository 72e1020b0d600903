// Stand-in for the Realtime Database's class mapper under its obfuscated name: f = convertToPlainJavaTypes.
package fb;

public final class b_2 {
    private b_2() {
    }

    public static Object f(Object value) {
        Object plain = database.ValueMapper.toPlain(value);
        return plain == null && value instanceof java.util.Map ? new java.util.TreeMap<String, Object>() : plain;
    }
}

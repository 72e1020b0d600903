// Stands in for the compiler's string-template helpers.
package text;

public final class Strings {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void fail(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}

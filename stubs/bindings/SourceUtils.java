// Stands in for the shrinker's helper comparing an unboxed enum value with a constant.
package bindings;

public final class SourceUtils {
    public static boolean isState(int value, int state) {
        return value == state;
    }

    public static boolean matches(int value, int state) {
        return value == state;
    }
}

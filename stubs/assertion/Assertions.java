// Stands in for Firestore's internal assertions.
package assertion;

public final class Assertions {
    public static void check(boolean condition, String message) {
        hardAssert(condition, message);
    }

    public static void hardAssert(boolean condition, String message, Object... args) {
        if (!condition) {
            throw fail(message, args);
        }
    }

    public static AssertionError fail(String message, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, args));
    }
}

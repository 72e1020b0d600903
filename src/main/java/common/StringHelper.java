/*
 * Joins three strings in the order given.
 */
package common;

/** String joining helper (an outlined string concatenation): a + b + c. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String a, String b, String c) {
        // Java concatenation writes a null argument as the text null.
        return a + b + c;
    }
}

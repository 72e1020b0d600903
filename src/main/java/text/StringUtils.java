/*
 * Exposes three Kotlin string functions to Java, with their default arguments passed explicitly.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers in their short forms (the short forms are synthetic in StringsKt and
 * cannot be called from Java).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text before the first delimiter, or the whole text when it has none. */
    public static String substringBefore(String text, String delimiter) {
        // E.g. a/b/c with / gives a; passing text as the missing-delimiter value keeps the text
        // whole.
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The text after the first delimiter, or the whole text when it has none. */
    public static String substringAfter(String text, String delimiter) {
        // E.g. a/b/c with / gives b/c.
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // false makes the match case-sensitive, and every occurrence is replaced; e.g. a-b-c with
        // - and + gives a+b+c.
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}

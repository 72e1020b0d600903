/*
 * Both methods are plain string concatenation, prefix first; a null argument is written as the
 * text "null".
 */
package app.phone;

/**
 * Puts a prefix ("tel:+243", "+243") in front of a stored phone number.
 */
public final class PhoneUriBuilder {
    private PhoneUriBuilder() {
    }

    public static String build(String prefix, String number) {
        return prefix + number;
    }

    public static String concat(String prefix, String number) {
        return prefix + number;
    }
}

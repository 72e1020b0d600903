// Stand-in for Play services' Preconditions.checkNotEmpty.
package validation;

public final class StringChecks {
    private StringChecks() {
    }

    public static String requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}

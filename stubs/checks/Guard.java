package checks;

// Stands in for Play services' precondition check.
public final class Guard {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}

// Stands in for the shrinker's enum ordinal helper.
package shared;

public final class SourceUtils {
    public static int ordinal(Object value) {
        return ((Enum<?>) value).ordinal();
    }
}

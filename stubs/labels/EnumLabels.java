// Stands in for the shrinker's enum label helper.
package labels;

public final class EnumLabels {
    public static String label(Object value) {
        return ((Enum<?>) value).name();
    }
}

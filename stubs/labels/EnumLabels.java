package labels;

// Stands in for the shrinker's enum label helper.
public final class EnumLabels {
    public static String label(Object value) {
        return ((Enum<?>) value).name();
    }
}

/*
 * Immutable key-value pair; MapUtils.buildMap puts each one into its map in argument order.
 */
package app.data;

/**
 * One named field of a map that is being built (see app.util.MapUtils).
 */
public final class FieldPair {
    public final String key;
    public final Object value;

    public FieldPair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}

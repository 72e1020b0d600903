/** Stands in for DataStore's PreferencesProto.Value.ValueCase. */
package proto;

public enum ValueKind {
    BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, VALUE_NOT_SET;

    public static Object[] _values() {
        return values();
    }
}

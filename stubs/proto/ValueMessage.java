// Stands in for the Firestore protobuf Value: one value and its type case.
package proto;

import com.google.protobuf.ByteString;

import geo.GeoMessage;

/**
 * Keeps one value with its case; each setter overwrites both, so only the last one set remains.
 */
public final class ValueMessage {
    public static final int NULL = 1, BOOLEAN = 2, INTEGER = 3, DOUBLE = 4, TIMESTAMP = 5, STRING = 6,
            BYTES = 7, REFERENCE = 8, GEO_POINT = 9, ARRAY = 10, MAP = 11;
    public int typeCase;
    public Object value;

    public static ValueMessageBuilder newBuilder() {
        return new ValueMessageBuilder(new ValueMessage());
    }

    public int valueTypeCase() {
        return typeCase;
    }

    static void set(ValueMessage message, int typeCase, Object value) {
        message.typeCase = typeCase;
        message.value = value;
    }

    public static void setNullValue(ValueMessage message) {
        set(message, NULL, null);
    }

    public static void setBooleanValue(ValueMessage message, boolean value) {
        set(message, BOOLEAN, value);
    }

    public static void setStringValue(ValueMessage message, String value) {
        set(message, STRING, value);
    }

    public static void setGeoPointValue(ValueMessage message, GeoMessage value) {
        set(message, GEO_POINT, value);
    }

    public static void setBytesValue(ValueMessage message, ByteString value) {
        set(message, BYTES, value);
    }

    public static void setReferenceValue(ValueMessage message, String value) {
        set(message, REFERENCE, value);
    }
}

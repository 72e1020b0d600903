// Stands in for the Firestore protobuf Value builder.
package proto;

import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter records its case and value through set, replacing any earlier value.
 */
public final class ValueMessageBuilder extends GeneratedMessageLite.Builder {
    public ValueMessageBuilder(ValueMessage message) {
        super(message);
    }

    private void set(int typeCase, Object value) {
        d();
        ValueMessage.set((ValueMessage) b, typeCase, value);
    }

    public void setMapValue(MapMessage value) {
        set(ValueMessage.MAP, value);
    }

    public void setMapBuilder(MapMessageBuilder builder) {
        set(ValueMessage.MAP, builder.b());
    }

    public void setArrayBuilder(ArrayMessageBuilder builder) {
        set(ValueMessage.ARRAY, builder.b());
    }

    public void setIntegerValue(long value) {
        set(ValueMessage.INTEGER, value);
    }

    public void setDoubleValue(double value) {
        set(ValueMessage.DOUBLE, value);
    }

    public void setTimestampBuilder(Timestamp.Builder builder) {
        set(ValueMessage.TIMESTAMP, builder.b());
    }
}

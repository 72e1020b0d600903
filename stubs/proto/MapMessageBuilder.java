// Stands in for the Firestore protobuf MapValue builder.
package proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MapMessageBuilder extends GeneratedMessageLite.Builder {
    public MapMessageBuilder(MapMessage message) {
        super(message);
    }

    /**
     * Null keys and values are stored; protobuf's builder throws on them.
     */
    public void putField(ValueMessage value, String key) {
        d();
        ((MapMessage) b).fields.put(key, value);
    }
}

// Stands in for the Firestore protobuf MapValue builder.
package proto;

import com.google.protobuf.e0_2;

public final class MapMessageBuilder extends e0_2 {
    public MapMessageBuilder(MapMessage message) {
        super(message);
    }

    public void putField(ValueMessage value, String key) {
        d();
        ((MapMessage) b).fields.put(key, value);
    }
}

// Stands in for the Firestore protobuf MapValue.
package proto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapMessage {
    public final Map<String, ValueMessage> fields;

    MapMessage(Map<String, ValueMessage> fields) {
        this.fields = fields;
    }

    /**
     * A new instance on each call; protobuf's default instance is shared.
     */
    public static MapMessage defaultInstance() {
        return new MapMessage(Collections.emptyMap());
    }

    public static MapMessageBuilder newBuilder() {
        return new MapMessageBuilder(new MapMessage(new LinkedHashMap<>()));
    }
}

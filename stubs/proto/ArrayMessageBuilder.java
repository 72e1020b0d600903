// Stands in for the Firestore protobuf ArrayValue builder.
package proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ArrayMessageBuilder extends GeneratedMessageLite.Builder {
    public ArrayMessageBuilder(ArrayMessage message) {
        super(message);
    }
}

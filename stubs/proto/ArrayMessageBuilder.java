// Stands in for the Firestore protobuf ArrayValue builder.
package proto;

import com.google.protobuf.e0_2;

public final class ArrayMessageBuilder extends e0_2 {
    public ArrayMessageBuilder(ArrayMessage message) {
        super(message);
    }
}

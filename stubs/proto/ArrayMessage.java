// Stands in for the Firestore protobuf ArrayValue.
package proto;

import java.util.ArrayList;
import java.util.List;

/**
 * addValue appends straight to the public list.
 */
public final class ArrayMessage {
    public final List<ValueMessage> values = new ArrayList<>();

    public static ArrayMessageBuilder newBuilder() {
        return new ArrayMessageBuilder(new ArrayMessage());
    }

    public static void addValue(ArrayMessage array, ValueMessage value) {
        array.values.add(value);
    }
}

// Stands in for Firestore's object value: a map value.
package model;

import proto.ValueMessage;

public final class ObjectData {
    public final ValueMessage value;

    public ObjectData(ValueMessage value) {
        this.value = value;
    }
}

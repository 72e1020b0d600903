package model;

import proto.ValueMessage;

// Stands in for Firestore's object value: a map value.
public final class ObjectData {
    public final ValueMessage value;

    public ObjectData(ValueMessage value) {
        this.value = value;
    }
}

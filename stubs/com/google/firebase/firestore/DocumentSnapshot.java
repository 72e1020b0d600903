// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one document as it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        // field is one literal key here; Firestore reads dots in it as a nested path.
        return data == null ? null : data.get(field);
    }

    /** The field's value if it is of that type (null when absent). */
    public <T> T getValue(Class<T> type, String field) {
        Object value = get(field);
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        throw new RuntimeException("Field '" + field + "' is not a " + type.getName() + " but a " + value.getClass().getName());
    }

    public String getString(String field) {
        return getValue(String.class, field);
    }

    public Long getLong(String field) {
        Number value = getValue(Number.class, field);
        return value == null ? null : value.longValue();
    }

    /** The document as an object of that class (null when the document does not exist). */
    public <T> T toObject(Class<T> type) {
        return data == null ? null : MemoryStore.toObject(data, type);
    }
}

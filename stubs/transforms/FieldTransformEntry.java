// Stands in for Firestore's field transform: a field path and its operation.
package transforms;

import model.DocumentFieldPath;

public final class FieldTransformEntry {
    public final DocumentFieldPath path;
    public final Object operation;

    public FieldTransformEntry(DocumentFieldPath path, Object operation) {
        this.path = path;
        this.operation = operation;
    }
}

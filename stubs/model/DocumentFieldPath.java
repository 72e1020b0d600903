// Stands in for Firestore's field path (dotted segments).
package model;

import java.util.Collections;
import java.util.List;

/**
 * Joins segments with dots and backquotes none, unlike Firestore's FieldPath.
 */
public final class DocumentFieldPath extends SegmentPath {
    public static final DocumentFieldPath empty = new DocumentFieldPath(Collections.emptyList());

    public DocumentFieldPath(List<String> segments) {
        super(segments);
    }

    @Override
    protected SegmentPath create(List<String> list) {
        return new DocumentFieldPath(list);
    }

    @Override
    public String canonicalString() {
        return String.join(".", segments);
    }
}

// Stands in for Firestore's base path: an immutable list of segments.
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * append copies the segments and builds through create, so subclasses keep their type.
 */
public class SegmentPath {
    public final List<String> segments;

    public SegmentPath(List<String> segments) {
        this.segments = segments;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public int length() {
        return segments.size();
    }

    public SegmentPath append(String segment) {
        List<String> list = new ArrayList<>(segments);
        list.add(segment);
        return create(list);
    }

    protected SegmentPath create(List<String> list) {
        return new SegmentPath(list);
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((SegmentPath) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}

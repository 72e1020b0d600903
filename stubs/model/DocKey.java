// Stands in for Firestore's document key: a slash-separated resource path.
package model;

import java.util.Arrays;

public final class DocKey {
    public final SegmentPath path;

    /**
     * No even segment count is checked here, unlike Firestore's DocumentKey.
     */
    public DocKey(String path) {
        this.path = new SegmentPath(Arrays.asList(path.split("/")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocKey && ((DocKey) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.canonicalString();
    }
}

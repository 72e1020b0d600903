// Stands in for Firestore's snapshot version (microseconds).
package model;

public final class DocVersion {
    public static final DocVersion NONE = new DocVersion(0);
    public final long micros;

    public DocVersion(long micros) {
        this.micros = micros;
    }

    public int compareWith(DocVersion other) {
        return Long.compare(micros, other.micros);
    }
}

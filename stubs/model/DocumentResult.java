// Stands in for Firestore's mutable document. state: 1 invalid, 2 found, 3 no document, 4 unknown.
package model;

import java.util.HashMap;
import java.util.Map;

public final class DocumentResult {
    public final DocKey key;
    public DocVersion version;
    public int state;
    public Map<String, Object> data = new HashMap<>();

    public DocumentResult(DocKey key, DocVersion version, int state) {
        this.key = key;
        this.version = version;
        this.state = state;
    }

    public boolean exists() {
        return state == 2;
    }
}

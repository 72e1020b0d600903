// Stands in for a Firestore set mutation: once acknowledged, the document holds the written value
// at the result's version, and the transform results on top.
package mutation;

import java.util.HashMap;
import java.util.Map;

import model.DocKey;
import model.DocumentResult;

public final class Mutation {
    public final DocKey key;
    public final Map<String, Object> value;

    public Mutation(DocKey key, Map<String, Object> value) {
        this.key = key;
        this.value = value;
    }

    /**
     * No key check here; Firestore asserts that the keys match.
     */
    public void applyResult(DocumentResult document, MutationResult result) {
        document.data = new HashMap<>(value);
        document.data.putAll(result.transformResults);
        document.version = result.version;
        document.state = 2;
    }
}

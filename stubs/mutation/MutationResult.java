// Stands in for a Firestore write result: its version and the server's transform results by field.
package mutation;

import java.util.Map;

import model.DocVersion;

public final class MutationResult {
    public final DocVersion version;
    public final Map<String, Object> transformResults;

    public MutationResult(DocVersion version, Map<String, Object> transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }
}

// Stands in for Firestore's remote document cache, in memory; a missing key reads as an invalid
// document (state 1) at version 0.
package local;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import model.DocKey;
import model.DocVersion;
import model.DocumentResult;

public class RemoteDocumentCache {
    public final Map<DocKey, DocumentResult> documents = new HashMap<>();
    public final Map<DocKey, DocVersion> readTimes = new HashMap<>();

    public DocumentResult get(DocKey key) {
        DocumentResult document = documents.get(key);
        return document != null ? document : new DocumentResult(key, DocVersion.NONE, 1);
    }

    /**
     * Any read time is accepted here; Firestore's cache asserts that it is not zero.
     */
    public void add(DocumentResult document, DocVersion readTime) {
        documents.put(document.key, document);
        readTimes.put(document.key, readTime);
    }

    public Map<DocKey, DocumentResult> getAll(Set<DocKey> keys) {
        Map<DocKey, DocumentResult> result = new LinkedHashMap<>();
        for (DocKey key : keys) {
            result.put(key, get(key));
        }
        return result;
    }
}

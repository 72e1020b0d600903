// Stands in for Firestore's local documents view: remote documents with the recalculated
// overlays on top.
package local;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import model.DocKey;
import model.DocumentResult;

public final class LocalDocuments {
    public final RemoteDocumentCache documents;
    public final Map<DocKey, DocumentResult> overlays = new HashMap<>();

    public LocalDocuments(RemoteDocumentCache documents) {
        this.documents = documents;
    }

    public void applyOverlays(Object docs) {
        overlays.putAll((Map<DocKey, DocumentResult>) docs);
    }

    /**
     * Keeps the keys' iteration order, unlike Firestore's view, which returns a key-sorted map.
     */
    public Object getDocuments(Set keys) {
        Map<DocKey, DocumentResult> result = new LinkedHashMap<>();
        for (DocKey key : (Set<DocKey>) keys) {
            DocumentResult overlay = overlays.get(key);
            result.put(key, overlay != null ? overlay : documents.get(key));
        }
        return result;
    }
}

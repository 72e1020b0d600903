// Stands in for a Firestore query's filter: a found document whose field equals the value.
package filters;

import java.util.Objects;

import model.DocumentResult;

public final class DocumentFilter {
    public String field;
    public Object value;

    public boolean matches(DocumentResult document) {
        return document.exists() && Objects.equals(document.data.get(field), value);
    }
}

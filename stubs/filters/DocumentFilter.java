package filters;

import java.util.Objects;

import model.DocumentResult;

// Stands in for a Firestore query's filter: a found document whose field equals the value.
public final class DocumentFilter {
    public final String field;
    public final Object value;

    public DocumentFilter(String field, Object value) {
        this.field = field;
        this.value = value;
    }

    public boolean matches(DocumentResult document) {
        return document.exists() && Objects.equals(document.data.get(field), value);
    }
}

package parsing;

// Stands in for the marker of Firestore's user-data reader role.
public interface DataParser {
}

// Stands in for the marker of Firestore's user-data reader role.
package parsing;

public interface DataParser {
}

// Stands in for Firestore's one-argument function.
package functions;

public interface Decodable {
    Object apply(Object obj);
}

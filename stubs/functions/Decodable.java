package functions;

// Stands in for Firestore's one-argument function.
public interface Decodable {
    Object apply(Object obj);
}

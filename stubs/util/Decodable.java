package util;

// Stands in for a one-argument function.
public interface Decodable {
    Object apply(Object obj);
}

package util;

// Stands in for the transport's one-argument transformer.
public interface Encodable {
    Object apply(Object obj);
}

// Stands in for the transport's one-argument transformer.
package util;

public interface Encodable {
    Object apply(Object obj);
}

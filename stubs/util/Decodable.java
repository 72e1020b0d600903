// Stands in for a one-argument function.
package util;

public interface Decodable {
    Object apply(Object obj);
}

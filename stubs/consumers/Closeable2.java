// Stands in for a one-argument consumer.
package consumers;

public interface Closeable2 {
    void consumeString(Object obj);
}

package consumers;

// Stands in for a one-argument consumer.
public interface Closeable2 {
    void consumeString(Object obj);
}

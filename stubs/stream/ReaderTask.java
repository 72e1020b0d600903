// Stands in for the RPC application-thread deframer: its reader and listener.
package stream;

public final class ReaderTask {
    public final Object reader;
    public final Object listener;

    public ReaderTask(Object reader, Object listener) {
        this.reader = reader;
        this.listener = listener;
    }
}

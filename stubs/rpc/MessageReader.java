// Stands in for the RPC message deframer: requested messages, up to a limit, until closed.
package rpc;

public final class MessageReader {
    public final int limit;
    public int requested;
    private boolean closed;

    public MessageReader(int limit) {
        this.limit = limit;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Unlike gRPC's deframer, which rejects counts below one and ignores requests once closed,
     * this stub accepts both and throws only past the limit.
     */
    public void request(int count) {
        if (requested + count > limit) {
            throw new IllegalStateException("more than " + limit + " messages requested");
        }
        requested += count;
    }

    public void close() {
        closed = true;
    }
}

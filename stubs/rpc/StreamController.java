package rpc;

// Stands in for an RPC stream: its flow control.
public final class StreamController {
    public final Flow flow = new Flow();
}

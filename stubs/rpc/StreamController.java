// Stands in for an RPC stream: its flow control.
package rpc;

public final class StreamController {
    public final Flow flow = new Flow();
}

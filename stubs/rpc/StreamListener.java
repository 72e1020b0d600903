// Stands in for an RPC stream listener: its delegate stream, and the failure it was told of.
package rpc;

public final class StreamListener {
    public final Flow delegate = new Flow();
    public Throwable failure;

    public void onFailure(Throwable error) {
        failure = error;
    }
}

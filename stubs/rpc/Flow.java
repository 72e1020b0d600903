// Stands in for an RPC stream's flow control: how many messages were requested.
package rpc;

public class Flow {
    public int requested;

    public void request(int count) {
        requested += count;
    }
}

// Stands in for an RPC stream's flow control: nothing here reads what was requested.
package rpc;

public class Flow {
    public void request(int count) {
    }
}

// Stand-in for a library receiver that a forwarding lambda hands its value to.
package app.callbacks;

public interface ValueReceiver {
    void receive(Object value);
}

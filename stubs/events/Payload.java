// Stands in for a transport event message; its bytes are the message body.
package events;

public final class Payload {
    public final byte[] data;

    public Payload(byte[] data) {
        this.data = data;
    }
}

package events;

// Stands in for a transport event message; its bytes are the message body.
public final class Payload {
    public final byte[] data;

    public Payload(byte[] data) {
        this.data = data;
    }
}

package values;

import com.google.protobuf.n_2;

// Stands in for Firestore's Blob.
public final class BinaryData {
    public final n_2 bytes;

    public BinaryData(byte[] bytes) {
        this.bytes = new n_2(bytes);
    }
}

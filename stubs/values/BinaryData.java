package values;

import com.google.protobuf.n_2;

// Stands in for Firestore's Blob.
public final class BinaryData {
    public n_2 bytes;
}

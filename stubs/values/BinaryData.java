// Stands in for Firestore's Blob.
package values;

import com.google.protobuf.n_2;

public final class BinaryData {
    public n_2 bytes;
}

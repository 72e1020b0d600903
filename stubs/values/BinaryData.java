// Stands in for Firestore's Blob.
package values;

import com.google.protobuf.ByteString;

public final class BinaryData {
    public ByteString bytes;
}

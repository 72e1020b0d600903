// Stands in for a Firestore document reference's internals: its instance and key.
package values;

import com.google.firebase.firestore.FirebaseFirestore;

import model.DocKey;

public final class DocRef {
    public final FirebaseFirestore firestore;
    public final DocKey key;

    public DocRef(FirebaseFirestore firestore, DocKey key) {
        this.firestore = firestore;
        this.key = key;
    }
}

// Stand-in for Firebase Storage: one in-memory bucket of uploaded bytes, keyed by path.
package com.google.firebase.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The object a download URL names: this stand-in's file: copies, or the path after /o/ of an https one. */
    public StorageReference getReferenceFromUrl(String url) {
        int copy = url.indexOf("/" + StorageReference.COPIES + "/");
        return getReference().child(copy >= 0 ? url.substring(copy + StorageReference.COPIES.length() + 2) : android.net.Uri.parse(url).getLastPathSegment());
    }

    /** For tests: forgets every stored object. */
    public static void reset() {
        INSTANCE.objects.clear();
    }
}

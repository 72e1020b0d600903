// Stand-in for FirebaseDatabase under its obfuscated name: a = getInstance, b = root reference, c = getReference.
package wa;

import database.DatabaseProvider;

public final class h_2 extends DatabaseProvider {
    private static final h_2 INSTANCE = new h_2();

    public static h_2 a() {
        return INSTANCE;
    }

    public f_2 b() {
        return (f_2) getReference("");
    }

    public f_2 c(String path) {
        return (f_2) getReference(path);
    }
}

// Stand-in for the Realtime Database's DataSnapshot under its obfuscated name: a(key) = child, and
// a.a.getValue() = the node's value (a = the indexed node, a.a = the node).
package wa;

import database.Snapshot;

public final class c_2 extends Snapshot {
    public final Indexed a;

    public c_2(String key, Object value) {
        super(key, value);
        a = new Indexed(new jb.t_2(value));
    }

    public c_2 a(String path) {
        return (c_2) child(path);
    }

    public static final class Indexed {
        public final jb.t_2 a;

        Indexed(jb.t_2 a) {
            this.a = a;
        }
    }
}

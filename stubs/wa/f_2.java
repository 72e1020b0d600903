// Stand-in for the Realtime Database's DatabaseReference under its obfuscated name and members:
// n = child, p = push, o = getKey, r = setValue (f, the single read, comes from the query).
package wa;

import com.google.android.gms.tasks.Task;

import database.DatabaseNode;
import sync.Repository;

public final class f_2 extends DatabaseNode {
    public f_2(Repository repo, bb.h_2 path) {
        super(repo, path);
    }

    public f_2 n(String path) {
        return (f_2) child(path);
    }

    public f_2 p() {
        return (f_2) push();
    }

    public String o() {
        return getKey();
    }

    public Task<Void> r(Object value) {
        return setValue(value);
    }
}

// Stand-in for the Realtime Database's CompoundWrite: A = fromPathMerge (paths to the nodes written there).
package bb;

import com.google.firebase.database.core.Path;

import java.util.Map;

public final class b_2 {
    public final Map<Path, jb.t_2> a;

    private b_2(Map<Path, jb.t_2> a) {
        this.a = a;
    }

    public static b_2 A(Map<Path, jb.t_2> merge) {
        return new b_2(merge);
    }
}

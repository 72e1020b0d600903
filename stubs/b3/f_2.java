// Stands in for an R8-merged utility class: U is the Realtime Database's parsePriority.
package b3;

public final class f_2 {
    private f_2() {
    }

    /** Realtime Database priority (parsePriority): null, a string, a number or a server value. */
    public static jb.t_2 U(bb.h_2 path, Object value) {
        Object plain = database.ValueMapper.toPlain(value);
        if (plain != null && !(plain instanceof String || plain instanceof Number || plain instanceof java.util.Map)) {
            throw new wa.e_2("Invalid priority at " + path + ": must be a String, a number or null");
        }
        return new jb.t_2(plain);
    }
}

// Stand-in for the Realtime Database's NodeUtilities: a = NodeFromJSON.
package re;

public final class a0_2 {
    private a0_2() {
    }

    public static jb.t_2 a(Object value) {
        return new jb.t_2(database.ValueMapper.toPlain(value));
    }
}

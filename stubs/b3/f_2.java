// Stands in for R8-merged utility classes: y is ViewBindings.findChildViewById (AndroidX); U is the Realtime Database's parsePriority.
package b3;

import android.view.View;

import views.ViewLookup;

public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T y(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }

    /** Realtime Database priority (parsePriority): null, a string, a number or a server value. */
    public static jb.t_2 U(bb.h_2 path, Object value) {
        Object plain = database.ValueMapper.toPlain(value);
        if (plain != null && !(plain instanceof String || plain instanceof Number || plain instanceof java.util.Map)) {
            throw new com.google.firebase.database.DatabaseException("Invalid priority at " + path + ": must be a String, a number or null");
        }
        return new jb.t_2(plain);
    }
}

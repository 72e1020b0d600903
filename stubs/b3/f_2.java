// Stands in for R8-merged utility classes: y is ViewBindings.findChildViewById (AndroidX).
package b3;

import android.view.View;

import views.ViewLookup;

public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T y(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }
}

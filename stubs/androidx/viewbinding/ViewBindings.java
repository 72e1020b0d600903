// Stands in for AndroidX ViewBinding's ViewBindings.
package androidx.viewbinding;

import android.view.View;

import views.ViewLookup;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }
}

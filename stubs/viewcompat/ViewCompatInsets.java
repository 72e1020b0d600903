// Stands in for AndroidX Core's ViewCompat (window insets listener, nested scrolling).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

import insets.InsetsListener;
import insets.WindowInsetsWrapper;

public final class ViewCompatInsets {
    /** ViewCompat's static map; callers only read it. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatInsets() {
    }

    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).insets);
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}

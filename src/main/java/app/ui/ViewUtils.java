/*
 * Stateless static helpers: the button and progress toggle, a snackbar, the stored name and the
 * shaping of user keys. setLoading is the one implementation of the toggle; showLoading and
 * setButtonLoading only forward to it.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.google.android.material.snackbar.Snackbar;
import text.StringUtils;

/** Small view and preference helpers shared by the screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Loading hides the button and shows the progress; otherwise the reverse. */
    public static void setLoading(MaterialButton button, CircularProgressIndicator progress, boolean loading) {
        // The two views always get opposite visibilities, so exactly one of them is shown.
        button.setVisibility(loading ? View.GONE : View.VISIBLE);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showLoading(MaterialButton button, CircularProgressIndicator progress, boolean loading) {
        setLoading(button, progress, loading);
    }

    public static void setButtonLoading(MaterialButton button, CircularProgressIndicator progress, boolean loading) {
        setLoading(button, progress, loading);
    }

    /** A short message bar over the screen of the view. */
    public static void showMessage(View view, String message) {
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(view, message, -1).show();
    }

    /** Stores the user's display name under "name"; commit writes at once, else in the background. */
    public static void savePreference(Context context, String name, boolean commit) {
        // The same store and key that UserDocumentListener.connect writes, so this replaces the
        // name stored there.
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit().putString("name", name);
        if (commit) {
            // commit blocks until the value is written; its boolean result is not checked.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** A user key as the login flow builds it: the part before "@", without dots. */
    public static String sanitizeId(String id) {
        return StringUtils.replace(StringUtils.substringBefore(id, "@"), ".", "");
    }
}

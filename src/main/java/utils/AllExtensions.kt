/*
 * Shows a brief Snackbar message anchored to a given view.
 */
package utils

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A short message bar at the bottom of the activity's screen, shown from its view. */
fun Activity.showMessage(message: String, view: View) {
    // -1 is Snackbar.LENGTH_SHORT.
    Snackbar.make(view, message, -1).show()
}

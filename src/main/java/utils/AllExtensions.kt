package utils

import android.app.Activity
import android.view.View
import notice.MessageBar

/** A short message bar at the bottom of the activity's screen, shown from its view. */
fun Activity.showMessage(message: String, view: View) {
    MessageBar.make(view, message, -1).show()
}

// Stands in for Firestore's logger: level 1 debug, 2 warning.
package core;

import android.util.Log;

public final class LogUtil {
    public static void log(int level, String tag, String message) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, "Firestore", "(" + tag + ") " + message);
    }
}

// Stand-in for FCM's WakeLockHolder.completeWakefulIntent: no wake lock is taken for an Intent here,
// so there is none to release.
package intents;

import android.content.Intent;

public final class IntentHelper {
    private IntentHelper() {
    }

    public static void handle(Intent intent) {
    }
}

// Stands in for an R8 API outline of AndroidX Core: j creates the notification channel (high
// importance, to match the builder's maximum priority).
package l4;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class l_2 {
    private l_2() {
    }

    public static NotificationChannel j(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}

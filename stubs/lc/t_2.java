// Stand-in for FCM's RemoteMessage (the files name it lc.t_2): a = the message bundle, b = its data map
// (filled by the reader), s() = the notification part, read from the gcm.n.* (or gcm.notification.*) keys.
package lc;

import android.os.Bundle;

import java.util.Map;

public final class t_2 {
    public final Bundle a;
    public Map b;
    private Notification notification;

    public t_2(Bundle bundle) {
        this.a = bundle;
    }

    public Notification s() {
        if (notification == null && (get("title") != null || get("body") != null || "1".equals(get("e")))) {
            notification = new Notification(get("title"), get("body"));
        }
        return notification;
    }

    private String get(String key) {
        String value = a.getString("gcm.n." + key);
        return value != null ? value : a.getString("gcm.notification." + key);
    }

    /** a = title, b = body. */
    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}

// Stand-in for FCM's RemoteMessage: a = the message bundle, b = its data map (filled by the
// reader), getNotification() = the notification part, read from the gcm.n.* (or gcm.notification.*) keys.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle a;
    public Map b;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    public Notification getNotification() {
        if (notification == null && (get("title") != null || get("body") != null || "1".equals(get("e")))) {
            notification = new Notification(get("title"), get("body"));
        }
        return notification;
    }

    private String get(String key) {
        String value = a.getString("gcm.n." + key);
        return value != null ? value : a.getString("gcm.notification." + key);
    }

    /**
     * Carries only title and body, unlike FCM's Notification, which also gives icon, tag, click
     * action and more.
     */
    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}

// Stand-in for Firebase Cloud Messaging: a registration token made once per process, and the set of
// subscribed topics, in memory. topicsSubscriberTask resolves to this object, whose
// subscribeToTopic / unsubscribeFromTopic do the work.
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
    private String token;
    public final Task<FirebaseMessaging> topicsSubscriberTask = Tasks.forResult(this);

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            // Made locally from random bytes, unlike FCM, which gets the token from its servers.
            token = random(16) + ":APA91b" + random(105);
        }
        return Tasks.forResult(token);
    }

    /**
     * Completes at once with no server call, unlike FCM, whose task finishes only after the server
     * takes the subscription.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(check(topic));
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(check(topic));
        return Tasks.forResult(null);
    }

    /** The topics subscribed to now. */
    public Set<String> topics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }

    /** For tests: no topic, and a new token on the next getToken. */
    public static synchronized void reset() {
        INSTANCE.topics.clear();
        INSTANCE.token = null;
    }

    private static String check(String topic) {
        String name = topic != null && topic.startsWith("/topics/") ? topic.substring(8) : topic;
        if (name == null || !name.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        return name;
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

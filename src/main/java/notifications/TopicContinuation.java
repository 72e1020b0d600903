/*
 * Chains after a task that yields the FirebaseMessaging instance and returns the subscribe or
 * unsubscribe task, so the caller's listeners see that operation's outcome.
 */
package notifications;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Next step of the topics-subscriber task: mode 0 subscribes to the push topic, any other mode
 * unsubscribes. The topic has the name of the preference and of the toasts.
 */
public final class TopicContinuation implements SuccessContinuation<FirebaseMessaging, Void> {
    public static final String TOPIC = "Lushi_Notif";
    public final int mode;

    public TopicContinuation(int mode) {
        this.mode = mode;
    }

    @Override
    public final Task<Void> then(FirebaseMessaging messaging) {
        // Only 0 subscribes; e.g. mode 1 or -1 both unsubscribe from the same topic.
        return mode == 0 ? messaging.subscribeToTopic(TOPIC) : messaging.unsubscribeFromTopic(TOPIC);
    }
}

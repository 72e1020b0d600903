/*
 * Single checked-change listener that dispatches on mode to one of three targets. Mode 1 drives
 * the notifications switch in SettingsFragment: it saves the choice in shared preferences, then
 * runs a messaging-topic task. Mode 0 shows or hides AddProductActivity's option field, and any
 * other mode forwards the event to a Chip's own listener. The target is held as Object and cast
 * per branch, so it must match the mode.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.ZalroRel.lushistore.Activity.AddProductActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import app.chat.SettingsFragment;
import app.shop.AuthSession;
import app.shop.NotificationToggleAction;
import app.shop.SuccessCallbackListener;
import app.shop.ToastFailureListener;
import runtime.Checks;
import notifications.TopicContinuation;
import android.content.Context;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i = 0;
        Object host = this.target;
        switch(this.mode) {
            case 1:
                SettingsFragment this$0 = (SettingsFragment)host;
                int u = SettingsFragment.initMarker;
                Checks.checkNotNullParameter(this$0, "this$0");
                FirebaseAuth auth = AuthSession.auth;
                FragmentActivity activity = this$0.requireActivity();
                Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                // Both branches first store the new value of "Lushi_Notif" in "DATA_PREFERENCE".
                // apply() writes in the background, and the saved choice changes even if the topic
                // task later fails.
                if (isChecked) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("Lushi_Notif", true);
                    editor.apply();

                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.getClass();
                    // i is still 0 here, so the checked branch builds TopicContinuation(0) while
                    // the unchecked branch builds TopicContinuation(1). The two branches also
                    // differ in the success code, 4 against 3, and in the flag passed to
                    // NotificationToggleAction and ToastFailureListener, 1 against 0.
                    TopicContinuation request = new TopicContinuation(i);

                    // onSuccessTask runs the continuation only after topicsSubscriberTask
                    // succeeds; a failure of either step fails the returned task and reaches the
                    // toast failure listener.
                    Task task = messaging.topicsSubscriberTask.onSuccessTask(request);
                    NotificationToggleAction callback = new NotificationToggleAction(activity, 1);
                    SuccessCallbackListener successListener = new SuccessCallbackListener(4, callback);
                    task.addOnSuccessListener(successListener)
                            .addOnFailureListener(new ToastFailureListener(activity, 1));
                } else {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("Lushi_Notif", false);
                    editor.apply();

                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.getClass();
                    TopicContinuation request = new TopicContinuation(1);

                    Task task = messaging.topicsSubscriberTask.onSuccessTask(request);
                    NotificationToggleAction callback = new NotificationToggleAction(activity, 0);
                    SuccessCallbackListener successListener = new SuccessCallbackListener(3, callback);
                    task.addOnSuccessListener(successListener)
                            .addOnFailureListener(new ToastFailureListener(activity, 0));

                }
                break;

            case 0:
                AddProductActivity this2 = (AddProductActivity)host;
                u = AddProductActivity.initMarker;
                Checks.checkNotNullParameter(this2, "this$0");
                TextInputEditText input = (TextInputEditText)this2.getBinding().optionInput;
                // i doubles as the visibility value: it stays 0, which equals View.VISIBLE, when
                // checked, and becomes 8, which equals View.GONE, when unchecked, so the option
                // field takes no space while the box is cleared.
                if (isChecked) {}
                else {
                    i = 8;
                }
                input.setVisibility(i);
                break;

            default:
                Chip this$02 = (Chip)host;
                // Forwards to the chip's own listener only when one is set; with none set the change
                // is ignored.
                CompoundButton.OnCheckedChangeListener listener = this$02.onCheckedChangeListener;
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                break;
        }
    }

    public CheckedChangeDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}

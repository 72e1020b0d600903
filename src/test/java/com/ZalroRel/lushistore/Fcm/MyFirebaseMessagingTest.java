/*
 * Delivers pushed messages to MyFirebaseMessaging as service start intents, then checks the
 * notification that was posted. The checks cover its channel and channel name, title, body, icon,
 * the intent that opens MainActivity, and the vibration pattern. A second message with only a data
 * part checks that the service posts nothing more.
 */
package com.ZalroRel.lushistore.Fcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.ZalroRel.lushistore.MainActivity;
import com.ZalroRel.lushistore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

/** A pushed message becomes a notification on the app's channel, with a vibration. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingTest {
    @Test
    public void messageShowsNotificationThatOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        // The gcm.n extras form the message's notification part; "image" is a data field.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.n.title", "Nouveau produit").putExtra("gcm.n.body", "Un vendeur a publié une annonce")
                .putExtra("image", "https://example.org/a.png");
        // The device's default notification sound, which the service plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // Creates the service and starts it once with the push intent, as a delivered message
        // would.
        Robolectric.buildService(MyFirebaseMessaging.class, push).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager manager = shadowOf(notifications);
        // Exactly one notification is posted for the message.
        assertEquals(1, manager.getAllNotifications().size());
        Notification n = manager.getAllNotifications().get(0);
        String channel = app.getString(R.string.noti_channellid);
        assertEquals(channel, n.getChannelId());
        assertEquals(app.getString(R.string.notif_channel_title), notifications.getNotificationChannel(channel).getName());
        assertEquals("Nouveau produit", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The body is shown as big text, so it is read from EXTRA_BIG_TEXT.
        assertEquals("Un vendeur a publié une annonce", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.mipmap.lshi_luncher, n.getSmallIcon().getResId());
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // The vibrator ran the pattern 100, 300, 300, 300, in milliseconds.
        assertArrayEquals(new long[] {100, 300, 300, 300}, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());

        // A message with only a data part shows nothing more, and the service goes on.
        Robolectric.buildService(MyFirebaseMessaging.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("image", "https://example.org/b.png")).create().startCommand(0, 2);
        assertEquals(1, manager.getAllNotifications().size());
    }
}

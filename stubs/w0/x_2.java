// Stands in for AndroidX Core's NotificationCompat.Builder, under the obfuscated names the messaging
// service uses: d = setContentTitle, f = content text / setStyle, g = content intent, j = priority,
// q = channel id, s = the notification (icon, flags), c = setAutoCancel, a = build.
package w0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class x_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private CharSequence title;
    private v_2 style;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public String q;
    public final Notification s = new Notification();

    public x_2(Context context, String channelId) {
        this.context = context;
        this.q = channelId;
        s.when = System.currentTimeMillis();
    }

    /** Limits a text to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public x_2 d(CharSequence contentTitle) {
        title = b(contentTitle);
        return this;
    }

    public x_2 f(v_2 bigTextStyle) {
        style = bigTextStyle;
        return this;
    }

    public x_2 c(boolean autoCancel) {
        if (autoCancel) {
            s.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            s.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, q)
                .setWhen(s.when)
                .setSmallIcon(s.icon)
                .setContentTitle(title)
                .setContentText(f)
                .setContentIntent(g)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(j);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.b));
        }
        return builder.build();
    }
}

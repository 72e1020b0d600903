// Stands in for AndroidX Core's NotificationCompat.BigTextStyle (b = the big text).
package w0;

public class v_2 {
    public CharSequence b;
}

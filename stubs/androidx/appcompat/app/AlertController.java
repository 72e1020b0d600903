// Stands in for AppCompat's AlertController, here only its AlertParams (the builder's parameters):
// f = message, g/h = positive text and listener, i/j = negative text and listener.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public CharSequence title;
        public View view;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}

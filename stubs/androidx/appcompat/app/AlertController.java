// Stands in for AppCompat's AlertController, here only its AlertParams (the builder's parameters):
// f = mMessage, g/h = mPositiveButtonText/Listener, i/j = mNegativeButtonText/Listener.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public CharSequence mTitle;
        public View mView;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}

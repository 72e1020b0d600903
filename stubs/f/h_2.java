// Stands in for AppCompat's AlertController.AlertParams (obfuscated name): f = message, g/h = positive
// text and listener, i/j = negative text and listener.
package f;

import android.content.DialogInterface;
import android.view.View;

public class h_2 {
    public CharSequence title;
    public View view;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}

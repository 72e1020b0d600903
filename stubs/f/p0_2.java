// Stands in for AppCompat's AppCompatDialog (obfuscated name), the base of its AlertDialog.
package f;

import android.app.Dialog;
import android.content.Context;

public class p0_2 extends Dialog {
    public p0_2(Context context) {
        super(context);
    }
}

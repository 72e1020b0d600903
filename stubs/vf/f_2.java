// Stand-in for the colour picker library's CustomDialog (obfuscated name): a dialog showing one view.
package vf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

public final class f_2 extends Dialog {
    public f_2(Activity activity, View view) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}

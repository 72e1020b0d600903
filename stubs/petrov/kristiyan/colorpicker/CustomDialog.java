// Stand-in for the colour picker library's CustomDialog: a dialog showing one view.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

public final class CustomDialog extends Dialog {
    public CustomDialog(Activity activity, View view) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}

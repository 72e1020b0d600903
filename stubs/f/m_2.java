// Stands in for AppCompat's AlertDialog (obfuscated name): it shows, and dismisses, a platform
// AlertDialog built from the builder's parameters.
package f;

import android.app.AlertDialog;
import android.content.Context;

public class m_2 extends p0_2 {
    public final AlertDialog alert;

    public m_2(Context context, AlertDialog alert) {
        super(context);
        this.alert = alert;
    }

    @Override
    public void show() {
        alert.show();
    }

    @Override
    public void dismiss() {
        alert.dismiss();
    }

    @Override
    public void cancel() {
        alert.cancel();
    }

    @Override
    public boolean isShowing() {
        return alert.isShowing();
    }
}

// Stands in for AppCompat's AlertDialog: it shows, and dismisses, a platform AlertDialog built from
// the builder's parameters. Its Builder: c = the parameters, i = setTitle, j = setView, d = create,
// k = show.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends AppCompatDialog {
    public final android.app.AlertDialog alert;

    public AlertDialog(Context context, android.app.AlertDialog alert) {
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

    public static class Builder {
        private final Context context;
        public final AlertController.AlertParams c = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder i(CharSequence title) {
            c.title = title;
            return this;
        }

        public Builder j(View view) {
            c.view = view;
            return this;
        }

        public AlertDialog d() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            if (c.title != null) {
                builder.setTitle(c.title);
            }
            if (c.f != null) {
                builder.setMessage(c.f);
            }
            if (c.view != null) {
                builder.setView(c.view);
            }
            if (c.g != null) {
                builder.setPositiveButton(c.g, c.h);
            }
            if (c.i != null) {
                builder.setNegativeButton(c.i, c.j);
            }
            return new AlertDialog(context, builder.create());
        }

        public AlertDialog k() {
            AlertDialog dialog = d();
            dialog.show();
            return dialog;
        }
    }
}

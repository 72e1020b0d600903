// Stands in for AppCompat's AlertDialog: it shows, and dismisses, a platform AlertDialog built from
// its Builder's parameters (P).
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends AppCompatDialog {
    /**
     * Unlike AppCompat, the window shown is this separate platform dialog, so calls that are not
     * forwarded act on a dialog that is never shown.
     */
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
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        /**
         * Only P's title, message, view and two buttons are copied; AppCompat also copies items,
         * icons and a neutral button.
         */
        public AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            if (P.mTitle != null) {
                builder.setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                builder.setMessage(P.mMessage);
            }
            if (P.mView != null) {
                builder.setView(P.mView);
            }
            if (P.mPositiveButtonText != null) {
                builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                builder.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return new AlertDialog(context, builder.create());
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}

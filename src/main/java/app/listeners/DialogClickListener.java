/*
 * Dismisses its dialog on any click; kind is stored but onClick ignores it, so every kind behaves
 * the same.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog from one of its buttons (kind 2: the close button of the update dialog).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

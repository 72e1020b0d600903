/*
 * Handles a dialog button press by kind. Kind 0 passes the dialog and the pressed button index to
 * MyProductAdapter.dismissDialog, and any other kind just dismisses the dialog.
 */
package com.ZalroRel.lushistore.Adapter;

import android.content.DialogInterface;

import app.chat.SettingsFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        // Every kind other than 0, negative values included, takes the default branch.
        switch (i2) {
            case 0:
                MyProductAdapter.dismissDialog(dialogInterface, i);
                return;
            default:
                int i3 = SettingsFragment.$stable;
                dialogInterface.dismiss();
                return;
        }
    }
}

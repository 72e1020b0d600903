// Stand-in for the colour picker library's button listener (obfuscated name): kind 0 (positive) gives
// the selected position and colour to the picker's listener, kind 1 (negative) cancels; both close the dialog.
package vf;

import android.app.Dialog;
import android.view.View;

public final class b_2 implements View.OnClickListener {
    private final c_2 picker;
    private final int kind;

    public b_2(c_2 picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        d_2 listener = picker.a;
        if (listener != null) {
            if (kind == 0) {
                int position = picker.c.selected();
                listener.onChooseColor(position, position < 0 ? 0 : picker.b.get(position).color);
            } else {
                listener.onCancel();
            }
        }
        Dialog dialog = picker.r == null ? null : picker.r.get();
        if (dialog != null) dialog.dismiss();
    }
}

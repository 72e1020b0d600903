// Stand-in for the click listeners of the colour picker library's ColorPicker buttons, which have no
// name of their own there: kind 0 (positive) gives the selected position and colour to the picker's
// listener, kind 1 (negative) cancels; both close the dialog.
package petrov.kristiyan.colorpicker;

import android.app.Dialog;
import android.view.View;

public final class ColorPickerButtonListener implements View.OnClickListener {
    private final ColorPicker picker;
    private final int kind;

    public ColorPickerButtonListener(ColorPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ColorPicker.OnChooseColorListener listener = picker.a;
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

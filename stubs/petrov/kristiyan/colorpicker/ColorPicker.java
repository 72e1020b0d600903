// Stand-in for the colour picker library's ColorPicker: its fields are set by the
// caller, which then fills and shows the dialog built here. a = listener, b = palette, c = adapter,
// d = palette array, e = activity, f = columns, g = title, h = default colour, i/j/k/l = left/right/top/bottom
// margins, m = button background, n/o = negative/positive text, p = round buttons, r = dialog,
// s = colour grid, t = dialog view, u/v = positive/negative buttons.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ColorPicker {
    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }

    public OnChooseColorListener a;
    public ArrayList<ColorPal> b;
    public ColorViewAdapter c;
    public TypedArray d;
    public WeakReference<Activity> e;
    public int f = 5;
    public String g;
    public int h, i, j, k, l, m;
    public String n = "Annuler", o = "OK";
    public boolean p;
    public WeakReference<Dialog> r;
    public RecyclerView s;
    public View t;
    public AppCompatButton u, v;

    public ColorPicker(Activity activity) {
        e = new WeakReference<>(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ColorUtils.dip2px(16, activity);
        root.setPadding(pad, pad, pad, pad);
        AppCompatTextView title = new AppCompatTextView(activity);
        title.setId(R.id.title);
        root.addView(title);
        s = new RecyclerView(activity);
        root.addView(s);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        v = new AppCompatButton(activity);
        u = new AppCompatButton(activity);
        buttons.addView(v);
        buttons.addView(u);
        root.addView(buttons);
        t = root;
    }
}

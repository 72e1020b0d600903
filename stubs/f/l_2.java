// Stands in for AppCompat's AlertDialog.Builder (obfuscated name): c = the parameters, i = setTitle,
// j = setView, d = create, k = show.
package f;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class l_2 {
    private final Context context;
    public final h_2 c = new h_2();

    public l_2(Context context) {
        this.context = context;
    }

    public l_2 i(CharSequence title) {
        c.title = title;
        return this;
    }

    public l_2 j(View view) {
        c.view = view;
        return this;
    }

    public m_2 d() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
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
        return new m_2(context, builder.create());
    }

    public m_2 k() {
        m_2 dialog = d();
        dialog.show();
        return dialog;
    }
}

// Stand-in for Material Components' Snackbar (obfuscated name): f = make, g = setAction, h = show.
package k9;

import android.view.View;

public class n_2 extends k_2 {
    protected n_2(View anchor, CharSequence text, int duration) { super(anchor, text, duration); }

    public static n_2 f(View anchor, CharSequence text, int duration) { return new n_2(anchor, text, duration); }

    public n_2 g(CharSequence text, View.OnClickListener listener) { return this; }

    public void h() { show(); }
}

// Stand-in for Material Components' Snackbar: a short message at the bottom of the screen (callers give no action listener, so no action button).
package notice;

import android.view.View;

public class MessageBar extends k9.k_2 {
    protected MessageBar(View anchor, CharSequence text, int duration) { super(anchor, text, duration); }

    public static MessageBar make(View anchor, CharSequence text, int duration) { return new MessageBar(anchor, text, duration); }

    public MessageBar setAction(CharSequence text, View.OnClickListener listener) { return this; }
}

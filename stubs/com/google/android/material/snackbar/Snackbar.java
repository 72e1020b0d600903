// Stand-in for Material Components' Snackbar: a short message at the bottom of the screen (no caller
// gives an action listener, so no action button is drawn).
package com.google.android.material.snackbar;

import android.view.View;

public class Snackbar extends BaseTransientBottomBar {
    protected Snackbar(View anchor, CharSequence text, int duration) { super(anchor, text, duration); }

    public static Snackbar make(View anchor, CharSequence text, int duration) { return new Snackbar(anchor, text, duration); }

    /**
     * The text and listener are ignored; Material adds an action button.
     */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) { return this; }
}

package com.ZalroRel.lushistore.Auth;

import android.view.View;

import insets.WindowInsetsWrapper;

/** LoginActivity's insets listener (kind 6): pads the screen by the system bars it is drawn under. */
public final class InsetsListener implements insets.InsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        view.setPadding(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset());
        return insets;
    }
}

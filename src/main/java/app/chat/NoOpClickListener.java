/*
 * A click listener whose onClick has no visible effect; it only reads a constant into a local.
 */
package app.chat;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = SettingsFragment.DEFAULT_INDEX;
    }
}

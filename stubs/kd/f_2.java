// Stand-in for the colour picker library's unit helper (obfuscated name): i = dp to pixels.
package kd;

import android.content.Context;

public final class f_2 {
    private f_2() {}

    public static int i(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for the colour picker library's ColorUtils: dip2px turns dp into pixels.
package petrov.kristiyan.colorpicker;

import android.content.Context;

public final class ColorUtils {
    private ColorUtils() {}

    public static int dip2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

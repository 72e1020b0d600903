// Stand-in for Material's MaterialResources.getColorStateList and a Preconditions-style null check.
package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The colour list the attribute names (a resource or an inline colour), or null. */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        int id = array.getResourceId(index, 0);
        if (id != 0) {
            // This stub goes through Context, so it needs API 23; Material uses AppCompatResources
            // here.
            ColorStateList list = context.getColorStateList(id);
            if (list != null) {
                return list;
            }
        }
        return array.getColorStateList(index);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

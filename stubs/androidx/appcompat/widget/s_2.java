// Stand-in for Material Components' CalendarItemStyle (obfuscated name): l = create(context, style).
package androidx.appcompat.widget;

import android.content.Context;

public final class s_2 {
    public static s_2 l(Context context, int styleResId) {
        return new s_2();
    }
}

// Stand-in for Material Components' CalendarItemStyle.
package com.google.android.material.datepicker;

import android.content.Context;

public final class CalendarItemStyle {
    /**
     * styleResId is ignored; Material reads colors and insets from that style.
     */
    public static CalendarItemStyle create(Context context, int styleResId) {
        return new CalendarItemStyle();
    }
}

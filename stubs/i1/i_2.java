/** Stands in for AndroidX CollectionItemInfoCompat: wraps a platform collection item info. */
package i1;

import android.view.accessibility.AccessibilityNodeInfo;

public class i_2 {
    public final AccessibilityNodeInfo.CollectionItemInfo a;

    public i_2(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.a = info;
    }

    public static i_2 a(int rowIndex, int rowSpan, int columnIndex, boolean selected, int columnSpan) {
        return new i_2(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}

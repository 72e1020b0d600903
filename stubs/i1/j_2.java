/** Stands in for AndroidX AccessibilityNodeInfoCompat: wraps a platform node. */
package i1;

import android.view.accessibility.AccessibilityNodeInfo;

public class j_2 {
    public final AccessibilityNodeInfo a;

    public j_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** addAction */
    public void a(int action) {
        a.addAction(action);
    }

    /** setClassName */
    public void i(CharSequence className) {
        a.setClassName(className);
    }

    /** setScrollable */
    public void l(boolean scrollable) {
        a.setScrollable(scrollable);
    }

    /** setCollectionItemInfo */
    public void j(i_2 itemInfo) {
        a.setCollectionItemInfo(itemInfo == null ? null : itemInfo.a);
    }
}

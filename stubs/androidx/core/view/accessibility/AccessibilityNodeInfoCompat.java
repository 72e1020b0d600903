/** Stands in for AndroidX AccessibilityNodeInfoCompat: wraps a platform node. */
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo mInfo;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.mInfo = info;
    }

    public void addAction(int action) {
        mInfo.addAction(action);
    }

    public void setClassName(CharSequence className) {
        mInfo.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        mInfo.setScrollable(scrollable);
    }

    public void setCollectionItemInfo(CollectionItemInfoCompat itemInfo) {
        mInfo.setCollectionItemInfo(itemInfo == null ? null : itemInfo.mInfo);
    }

    /** Wraps a platform collection item info. */
    public static class CollectionItemInfoCompat {
        public final AccessibilityNodeInfo.CollectionItemInfo mInfo;

        public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
            this.mInfo = info;
        }

        public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan,
                boolean heading, boolean selected) {
            return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan,
                    columnIndex, columnSpan, heading, selected));
        }
    }
}

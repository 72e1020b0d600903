/** Stands in for AndroidX AccessibilityDelegateCompat: forwards to a platform delegate. */
package h1;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import i1.j_2;

public class b_2 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    /** onInitializeAccessibilityEvent */
    public void c(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }

    /** onInitializeAccessibilityNodeInfo */
    public void d(View host, j_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    /** performAccessibilityAction */
    public boolean g(View host, int action, Bundle args) {
        return a.performAccessibilityAction(host, action, args);
    }
}

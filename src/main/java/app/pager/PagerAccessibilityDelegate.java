/*
 * Gives several widget types their accessibility behavior from one delegate class. The int kind
 * fixed at construction picks a branch in each of the three overrides, and target is cast to the
 * widget that branch expects. For a pager, events and node info report whether it can scroll and
 * where it is, and the two scroll ids put on the node are the ones performAccessibilityAction
 * carries out by moving one item. Dialog kinds offer or handle dismiss, and the button kinds copy
 * checked and checkable state onto the node. In node info, every kind without its own branch falls
 * to a default that marks the node dismissable.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import app.dialog.BottomDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class PagerAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    /**
     * Selects the branch in each override. Values 0 to 5 have meaning; the constructor's comment
     * lists the target type each one needs.
     */
    public final int kind;
    /**
     * The widget this kind reads state from or acts on. It is cast only when it is used, so a
     * wrong type fails only when the first accessibility event arrives.
     */
    public final Object target;
    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {

        Object context = target;

        // Kinds 0 and 3 add to the base event; any other kind leaves the event as the base
        // delegate filled it.
        switch (this.kind){

            case 0: {

                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(ViewPager.class.getName());
                PagerAdapter adapter = ((ViewPager) context).mAdapter;
                // The pager counts as scrollable only with more than one page, so a null adapter
                // or a count of 0 or 1 gives false.
                event.setScrollable(adapter != null && adapter.getCount() > 1);
                // Only scroll events carry an index range. From and to are both the current item,
                // so a move from page 2 to page 3 reports 3 for both, with the adapter count as
                // the item count.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    ViewPager viewPager = (ViewPager) context;
                    PagerAdapter adapter2 = viewPager.mAdapter;
                    // Without an adapter, the count and index fields stay unset.
                    if (adapter2 != null) {
                        event.setItemCount(adapter2.getCount());
                        event.setFromIndex(viewPager.mCurItem);
                        event.setToIndex(viewPager.mCurItem);
                        return;
                    }
                    return;
                }
                return;

            }

            case 3: {

                super.onInitializeAccessibilityEvent(host, event);
                // Copies the button's current checked state, so the event agrees with the node
                // info that kind 3 builds.
                event.setChecked(((CheckableImageButton) context).isChecked());
                return;

            }

            default: {

                super.onInitializeAccessibilityEvent(host, event);
                return;

            }

        }

    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {

        // The wrapped platform delegate fills the raw node first; each branch then adjusts it
        // through the compat wrapper or the raw node.
        View.AccessibilityDelegate originaldelegate = mOriginalDelegate;
        AccessibilityNodeInfo destEvent = info.mInfo;
        Object context = target;

        switch (this.kind){

            case 0: {

                originaldelegate.onInitializeAccessibilityNodeInfo(host, destEvent);
                info.setClassName(ViewPager.class.getName());
                PagerAdapter adapter = ((ViewPager) context).mAdapter;
                info.setScrollable(adapter != null && adapter.getCount() > 1);
                ViewPager viewPager = (ViewPager) context;
                // The two directions are checked separately. A middle page gets both 4096 and
                // 8192, and the first page gets only 4096. performAccessibilityAction maps 4096 to
                // the next item and 8192 to the previous one.
                if (viewPager.canScrollHorizontally(1)) {
                    info.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    info.addAction(8192);
                    return;
                }
                return;

            }

            case 1: {

                originaldelegate.onInitializeAccessibilityNodeInfo(host, destEvent);
                // The dialog's w flag decides both whether action 1048576 is offered and the
                // dismissable flag, so the two always match.
                boolean dismissable = ((BottomDialog) context).w;
                if (dismissable) {
                    info.addAction(1048576);
                }
                destEvent.setDismissable(dismissable);
                return;

            }

            case 2: {

                originaldelegate.onInitializeAccessibilityNodeInfo(host, destEvent);
                MaterialButtonToggleGroup taskLineGroup = (MaterialButtonToggleGroup) context;
                // Stays -1 when the host is not a MaterialButton or is not found among the group's
                // children.
                int i = -1;
                // Column index counts only the visible buttons before the host.
                if (host instanceof MaterialButton) {
                    int visibleButtonIndex = 0;
                    // The loop stops at the host and counts only visible MaterialButtons before
                    // it. With children A visible, B hidden and C the host, C gets column 1.
                    for (int currentChildIndex = 0; currentChildIndex < taskLineGroup.getChildCount(); currentChildIndex++) {
                        if (taskLineGroup.getChildAt(currentChildIndex) == host) {
                            i = visibleButtonIndex;
                            break;
                        }
                        if ((taskLineGroup.getChildAt(currentChildIndex) instanceof MaterialButton) && taskLineGroup.isChildVisible(currentChildIndex)) {
                            visibleButtonIndex++;
                        }
                    }
                }
                // Describes the host as the cell at row 0 and column i, each spanning 1, not a
                // heading, and selected when the host button is checked.
                info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, i, 1, false, ((MaterialButton) host).isChecked()));
                return;

            }

            case 3: {

                originaldelegate.onInitializeAccessibilityNodeInfo(host, destEvent);
                CheckableImageButton baseCheckBox = (CheckableImageButton) context;
                // Checkable follows the button's checkable field, independent of the checked state.
                destEvent.setCheckable(baseCheckBox.checkable);
                destEvent.setChecked(baseCheckBox.isChecked());
                return;

            }

            case 4: {

                originaldelegate.onInitializeAccessibilityNodeInfo(host, destEvent);
                NavigationMenuItemView tagsgroup = (NavigationMenuItemView) context;
                // Only checkable is set here; the checked state stays as the base delegate
                // reported it.
                destEvent.setCheckable(tagsgroup.checkable);
                return;

            }

            // Every other kind, including 5, gets action 1048576 and is marked dismissable with no
            // condition.
            default: {

                originaldelegate.onInitializeAccessibilityNodeInfo(host, destEvent);
                info.addAction(1048576);
                destEvent.setDismissable(true);

            }

        }

    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {

        Object context = target;

        switch (this.kind){

            case 0: {

                Boolean isdouble = true;

                // The base delegate handles the action first; only an action it leaves unhandled
                // is tested against the two scroll ids.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                if (action != 4096) {
                    // Each direction moves exactly one item, and returns true only if the pager
                    // could scroll that way. On the first page a request for id 8192 returns
                    // false.
                    if (action == 8192) {
                        ViewPager viewPager = (ViewPager) context;
                        if (viewPager.canScrollHorizontally(-1)) {
                            viewPager.setCurrentItem(viewPager.mCurItem - 1);
                            return isdouble;
                        }
                    }
                    return false;
                }
                ViewPager viewPager2 = (ViewPager) context;
                if (viewPager2.canScrollHorizontally(1)) {
                    viewPager2.setCurrentItem(viewPager2.mCurItem + 1);
                    return isdouble;
                }
                return false;

            }

            case 5: {

                if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS.getId()) {
                    // Dismiss calls dispatchDismiss(3) on the target. Every other action goes to the base
                    // delegate.
                    Snackbar snackbar = (Snackbar) (BaseTransientBottomBar) context;
                    snackbar.dispatchDismiss(3);
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);

            }

            case 1: {

                if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS.getId()) {
                    BottomDialog glabeldeco = (BottomDialog) context;
                    // When w is false, the dismiss action is not consumed here and goes on to the
                    // base delegate.
                    if (glabeldeco.w) {
                        glabeldeco.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);

            }

            default: {

                return super.performAccessibilityAction(host, action, args);

            }

        }

    }

    /**
     * target must match kind, or the casts throw: 0 ViewPager, 1 BottomDialog, 2
     * MaterialButtonToggleGroup, 3 CheckableImageButton, 4 NavigationMenuItemView, 5 BaseTransientBottomBar.
     */
    public PagerAccessibilityDelegate(Object pagerviewpagers, int i) {

        this.kind = i;
        this.target = pagerviewpagers;

    }

}

/*
 * Exercises the pager accessibility delegate over the hosts it can wrap, each paired with an int:
 * 0 for a ViewPager, 1 for a bottom sheet dialog, 2 for a toggle button group and 5 for a
 * snackbar. It also checks that the pager saved state survives a Parcel. Each test fills a fresh
 * node through nodeFor, then checks the flags and actions the delegate offered. It also checks
 * what performing an action changed on the host.
 */
package app.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.dialog.BottomDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Id of the framework dismiss action, used for both the offered-action checks and
     * performAccessibilityAction calls below.
     */
    private static final int DISMISS = AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS.getId();

    /**
     * An adapter that reports only a page count, which is all the scroll checks below need.
     */
    private static PagerAdapter pages(int count) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }
        };
    }

    private AccessibilityNodeInfoCompat nodeFor(PagerAccessibilityDelegate delegate, View host) {
        // A fresh framework node wrapped in the compat type, so a test can read the filled node
        // back through mInfo.
        AccessibilityNodeInfoCompat info = new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain());
        delegate.onInitializeAccessibilityNodeInfo(host, info);
        return info;
    }

    @Test
    public void pagerOffersAndPerformsOnlyTheScrollsItCanMake() {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(pages(3));
        PagerAccessibilityDelegate delegate = new PagerAccessibilityDelegate(pager, 0);
        AccessibilityNodeInfo node = nodeFor(delegate, pager).mInfo;
        // Three pages at index 0: the node is scrollable and offers forward, but offers no
        // backward scroll from the first page.
        assertTrue(node.isScrollable());
        assertEquals(ViewPager.class.getName(), node.getClassName());
        assertTrue(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertFalse(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));
        // 4096 and 8192 are the framework ids for scrolling forward and backward. Two forward
        // scrolls move 0 to 1 to 2, the last page, so the third returns false and leaves the index
        // at 2.
        assertTrue(delegate.performAccessibilityAction(pager, 4096, null));
        assertTrue(delegate.performAccessibilityAction(pager, 4096, null));
        assertEquals(2, pager.mCurItem);
        assertFalse(delegate.performAccessibilityAction(pager, 4096, null));
        // Scrolling backward from 2 lands on 1.
        assertTrue(delegate.performAccessibilityAction(pager, 8192, null));
        assertEquals(1, pager.mCurItem);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        // The scroll event carries the page count as item count and the current index as both from
        // and to index, here 3, 1 and 1.
        delegate.onInitializeAccessibilityEvent(pager, event);
        assertEquals(3, event.getItemCount());
        assertEquals(1, event.getFromIndex());
        assertEquals(1, event.getToIndex());
        // With a single page there is nowhere to scroll, so the same delegate now reports the node
        // as not scrollable.
        pager.setAdapter(pages(1));
        assertFalse(nodeFor(delegate, pager).mInfo.isScrollable());
    }

    @Test
    public void dismissFollowsTheSheetsCancelableFlagAndAlwaysWorksOnBars() {
        View host = new View(context);
        BottomDialog sheet = new BottomDialog(context);
        PagerAccessibilityDelegate delegate = new PagerAccessibilityDelegate(sheet, 1);
        // While the sheet is not cancelable, dismiss is neither offered nor performed; flipping
        // the flag turns both on.
        sheet.setCancelable(false);
        assertFalse(nodeFor(delegate, host).mInfo.isDismissable());
        assertFalse(delegate.performAccessibilityAction(host, DISMISS, null));
        sheet.setCancelable(true);
        assertTrue(nodeFor(delegate, host).mInfo.isDismissable());
        assertTrue(delegate.performAccessibilityAction(host, DISMISS, null));
        // The host needs a parent because Snackbar.make walks up the view tree to find a container
        // to attach the bar to.
        FrameLayout screen = new FrameLayout(context);
        screen.addView(host);
        // -2 is Snackbar's indefinite length, so only the dismiss action can take the bar down;
        // its view having no parent afterwards shows it was removed from the screen.
        Snackbar bar = Snackbar.make(host, "Produit vendu", -2);
        bar.show();
        assertTrue(new PagerAccessibilityDelegate(bar, 5).performAccessibilityAction(host, DISMISS, null));
        assertNull(bar.view.getParent());
    }

    @Test
    public void toggleGroupColumnCountsOnlyVisibleButtonsBefore() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        // The gone button is skipped when counting columns, so host, the third child but the
        // second visible one, gets column index 1. Its checked state is reported as selected.
        MaterialButton hidden = new MaterialButton(context);
        hidden.setVisibility(View.GONE);
        MaterialButton shown = new MaterialButton(context);
        MaterialButton host = new MaterialButton(context);
        host.setChecked(true);
        group.addView(hidden);
        group.addView(shown);
        group.addView(host);
        AccessibilityNodeInfo.CollectionItemInfo item = nodeFor(new PagerAccessibilityDelegate(group, 2), host).mInfo.getCollectionItemInfo();
        assertEquals(1, item.getColumnIndex());
        assertTrue(item.isSelected());
    }

    @Test
    public void savedStateSurvivesAParcel() {
        Bundle parent = new Bundle();
        parent.putString("scroll", "top");
        // The parent state is a Bundle so it can be cast and read back from mSuperState; position
        // and adapter state travel after it.
        PagerSavedState state = new PagerSavedState(parent);
        state.position = 4;
        Bundle adapterState = new Bundle();
        adapterState.putInt("pages", 6);
        state.adapterState = adapterState;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed before reading, or CREATOR would start reading past the written
        // data.
        parcel.setDataPosition(0);
        PagerSavedState read = PagerSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("top", ((Bundle) read.mSuperState).getString("scroll"));
        assertEquals(4, read.position);
        assertEquals(6, ((Bundle) read.adapterState).getInt("pages"));
        // The recreated state records the class loader of its own class.
        assertEquals(PagerSavedState.class.getClassLoader(), read.loader);
        // toString gives the fixed label, an identity hash in hex and the position.
        assertTrue(read.toString().matches("FragmentPager\\.SavedState\\{[0-9a-f]+ position=4}"));
    }
}

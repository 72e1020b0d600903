/*
 * Handles choices from the header popup that CategoryClickListener opens. For each recognised item
 * it writes a fixed name into the HomeFragment header's title text. Four item ids are recognised,
 * and the return value tells the popup whether the click was handled.
 */
package app.chat;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import runtime.Checks;
import app.ui.ItemLayoutBinding;
import com.ZalroRel.lushistore.R;

public final class CityMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final HomeFragment fragment;

    public CityMenuItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        int defaultIndex = HomeFragment.DEFAULT_INDEX;
        HomeFragment fragment = this.fragment;
        Checks.checkParam(fragment, "this$0");
        TextView titleText1 = null;
        // Ids come from ville_menu. Any id outside the four cases returns false, so the click
        // stays unhandled and the title is unchanged.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.lushi) {
            ItemLayoutBinding itemLayoutBinding = fragment.binding;
            // The title is written through the fragment's current binding, which must still be set
            // while the popup is open.
            if(itemLayoutBinding == null) Checks.throwUninitialized("binding");
            titleText1 = itemLayoutBinding.titleText;
            titleText1.setText("Lubumbashi");
        } else if (itemId == R.id.kin) {
            ItemLayoutBinding itemLayoutBinding2 = fragment.binding;
            if(itemLayoutBinding2 == null) Checks.throwUninitialized("binding");
            titleText1 = itemLayoutBinding2.titleText;
            titleText1.setText("Kinshasa");
        } else if (itemId == R.id.kolwezi) {
             ItemLayoutBinding itemLayoutBinding3 = fragment.binding;
            if (itemLayoutBinding3 == null) Checks.throwUninitialized("binding");
            titleText1 = itemLayoutBinding3.titleText;
            titleText1.setText("Kolwezi");
        } else if (itemId == R.id.likasi) {
             ItemLayoutBinding itemLayoutBinding4 = fragment.binding;
            if (itemLayoutBinding4 == null) Checks.throwUninitialized("binding");
            titleText1 = itemLayoutBinding4.titleText;
            titleText1.setText("Likasi");
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Handles clicks on the home screen's category controls. Each listener instance is bound to one
 * control by an integer code. Code 0 opens a popup menu over the header, and its choices go to
 * CityMenuItemListener. Code 1 opens the search screen. Codes 2 to 5 open the filtered product
 * screen with a fixed type string. Any other code opens the list of all categories. Every branch
 * works through the owning HomeFragment, so the fragment must be attached to an activity.
 */
package app.chat;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import runtime.Checks;
import app.ui.ItemLayoutBinding;
import com.ZalroRel.lushistore.Activity.AllCategoriesActivity;
import com.ZalroRel.lushistore.Activity.FiltereProductActivity;
import com.ZalroRel.lushistore.Activity.SearchActivity;
import com.ZalroRel.lushistore.R;

public final class CategoryClickListener implements View.OnClickListener {

    public final HomeFragment owner;
    /**
     * Chooses the branch in onClick. Values outside 0 to 5 fall through to the all-categories
     * screen, so a wrong code opens that screen instead of failing.
     */
    public final int category;

    public CategoryClickListener(HomeFragment owner, int category) {
        this.category = category;
        this.owner = owner;
    }


    @Override
    public final void onClick(View it) {
        HomeFragment owner = this.owner;
        switch (category) {
            case 0:
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Checks.checkParam(owner, "this$0");
                // requireActivity throws if the fragment is not attached, so a click that arrives
                // after detaching fails here.
                FragmentActivity requireActivity = owner.requireActivity();
                ItemLayoutBinding itemLayoutBinding = owner.binding;
                // The popup is anchored to the header layout, so the binding must exist; if it is
                // unset, Checks throws before the cast.
                if (itemLayoutBinding == null) Checks.throwUninitialized("binding");
                PopupMenu scopedItemLayoutBinding = new PopupMenu(requireActivity, (RelativeLayout) itemLayoutBinding.headerLayout);
                scopedItemLayoutBinding.getMenuInflater().inflate(R.menu.ville_menu, scopedItemLayoutBinding.getMenu());
                // Menu clicks are handled by the same fragment, which rewrites its header title
                // from the chosen item.
                scopedItemLayoutBinding.setOnMenuItemClickListener(new CityMenuItemListener(owner));
                scopedItemLayoutBinding.show();
                return;
            }
            case 1:
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Checks.checkParam(owner, "this$0");
                FragmentActivity requireActivity = owner.requireActivity();
                Intent req1 = new Intent(requireActivity, SearchActivity.class);
                // The value sent is the same one FilterItemClickListener passes for its third
                // filter name, placed under the key "ordre".
                req1.putExtra("ordre", "id_product");
                owner.startActivity(req1);
                return;
            }

            case 2:
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Checks.checkParam(owner, "this$0");
                FragmentActivity requireActivity = owner.requireActivity();
                // Codes 2 to 5 differ only in this type string. For example, code 3 starts the
                // same screen with the type set to "Électronique".
                Intent req2 = new Intent(requireActivity, FiltereProductActivity.class);
                req2.putExtra("type", "Immobilier");
                owner.startActivity(req2);
                return;
            }

            case 3:
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Checks.checkParam(owner, "this$0");
                FragmentActivity requireActivity = owner.requireActivity();
                Intent req3 = new Intent(requireActivity, FiltereProductActivity.class);
                req3.putExtra("type", "Électronique");
                owner.startActivity(req3);
                return;
            }

            case 4:
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Checks.checkParam(owner, "this$0");
                FragmentActivity requireActivity = owner.requireActivity();
                Intent req4 = new Intent(requireActivity, FiltereProductActivity.class);
                req4.putExtra("type", "Vehicule(Auto et moto)");
                owner.startActivity(req4);
                return;
            }

            case 5:
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Checks.checkParam(owner, "this$0");
                FragmentActivity requireActivity = owner.requireActivity();
                Intent req5 = new Intent(requireActivity, FiltereProductActivity.class);
                req5.putExtra("type", "Mode et Beauté");
                owner.startActivity(req5);
                return;
            }

            default:
            {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Checks.checkParam(owner, "this$0");
                FragmentActivity requireActivity = owner.requireActivity();
                // Unlike the other launches, this one sends no extra.
                owner.startActivity(new Intent(requireActivity, AllCategoriesActivity.class));
                return;
            }
        }
    }
}

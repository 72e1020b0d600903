/*
 * Dialog click handler that writes the chosen category, optionally with a sub-category, into
 * AddProductActivity's category field.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ZalroRel.lushistore.Activity.AddProductActivity;

import common.StringHelper;
import runtime.Checks;

public final class CategoryPickerListener implements DialogInterface.OnClickListener {

    public final String[] categories;
    public final AddProductActivity activity;
    public final String category;

    public CategoryPickerListener(String[] categories, AddProductActivity activity, String category) {
        this.categories = categories;
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int u = AddProductActivity.initMarker;
        AddProductActivity this$0 = this.activity;
        Checks.checkNotNullParameter(this$0, "this$0");
                    String category = this.category;
                    Checks.checkNotNullParameter(category, "$selectedCategory");
                    String[] categories = this.categories;
                    // which indexes the sub-category array. With categories {"Homme","Femme"},
                    // category "Mode" and which 1, the field gets "Mode-Femme", the form that
                    // ProductUploadCallback later splits at the '-'. A null array leaves just the
                    // category, and an out-of-range which throws.
                    String subCategory = (categories != null) ? categories[which] : null;
                    category = (subCategory != null) ?
                            (StringHelper.concat(category, "-", subCategory))
                            : category;
        this$0.getBinding().categoryInput.setText(category);
    }
}

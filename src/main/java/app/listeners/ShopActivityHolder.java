package app.listeners;

import com.ZalroRel.lushistore.Activity.AddShopActivity;

import petrov.kristiyan.colorpicker.ColorPicker;

/**
 * Keeps a strong reference to the add-shop activity for as long as the holder lives. As the colour
 * picker's listener it makes the chosen colour the shop's colour on the form.
 */
public final class ShopActivityHolder implements ColorPicker.OnChooseColorListener {
    public final AddShopActivity activity;

    public ShopActivityHolder(AddShopActivity addShopActivity) {
        this.activity = addShopActivity;
    }

    @Override
    public final void onChooseColor(int position, int color) {
        // No colour picked (position -1) keeps the current one.
        if (position >= 0) {
            activity.themeColor = color;
            activity.binding.headerView.setBackgroundColor(color);
            activity.binding.accentView.setBackgroundColor(color);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    @Override
    public final void onCancel() {
    }
}

package app.listeners;

import com.ZalroRel.lushistore.Activity.AddShopActivity;

/**
 * Keeps a strong reference to the add-shop activity for as long as the holder lives.
 */
public final class ShopActivityHolder {
    public final AddShopActivity activity;

    public ShopActivityHolder(AddShopActivity addShopActivity) {
        this.activity = addShopActivity;
    }
}

/*
 * Only reorders ProductQueryListener's arguments: the shop id becomes value, the fragment the
 * target and ownerFlag the kind, so products are matched by seller id.
 */
package app.shop.ui;

import java.util.ArrayList;

import app.listeners.ProductQueryListener;

/**
 * ProductQueryListener listing the shop's products in the fragment: ownerFlag is its kind, 1 for the
 * owner (MyProductAdapter with its sold/delete actions), ShopFragment2.NO_FLAGS for a visitor.
 */
public final class ProductsListener extends ProductQueryListener {
    public ProductsListener(ShopFragment2 fragment, ArrayList list, String idBtq, int ownerFlag) {
        super(list, idBtq, fragment, ownerFlag);
    }
}

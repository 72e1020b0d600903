/*
 * Reads the shop id from the fragment's arguments once, at construction; without arguments value
 * is null and only products with a null seller id match.
 */
package app.shop.ui;

import java.util.ArrayList;

import app.listeners.ProductQueryListener;

/**
 * ProductQueryListener kind 3: the products marked vendu of the shop given in the fragment's "id_btq"
 * argument. The kind passed here (2, the only one used) is not read.
 */
public final class SoldProductsListener extends ProductQueryListener {
    public SoldProductsListener(int kind, ArrayList list, SoldProductsFragment fragment) {
        super(list, fragment.getArguments() != null ? fragment.getArguments().getString("id_btq") : null, fragment, 3);
    }
}

/*
 * Click listener for a FilterProduct row that stores the row's holder and the product it shows. On
 * click it passes both, with the clicked view, to one FilterProduct static method picked by kind:
 * 0 calls onProductClick, 1 calls showConfirmDialog, and any other value calls toggleLike.
 */
package com.ZalroRel.lushistore.Adapter;

import android.view.View;

import com.ZalroRel.lushistore.Model.Produit;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterProduct.ViewHolder holder;
    public final Produit produit;

    public FilterClickListener(FilterProduct.ViewHolder viewHolder, Produit produit2, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.produit = produit2;
    }

    /**
     * This constructor fixes kind at 0, so a click always goes to onProductClick; the product
     * comes first here, while the three-argument constructor takes the holder first.
     */
    public FilterClickListener(Produit produit2, FilterProduct.ViewHolder viewHolder) {
        this.kind = 0;
        this.produit = produit2;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FilterProduct.ViewHolder viewHolder = this.holder;
        Produit produit2 = this.produit;
        switch (i) {
            case 0:
                FilterProduct.onProductClick(viewHolder, produit2, view);
                return;
            case 1:
                FilterProduct.showConfirmDialog(viewHolder, produit2, view);
                return;
            default:
                FilterProduct.toggleLike(viewHolder, produit2, view);
                return;
        }
    }
}

/*
 * Sends a row click from one of three recycler adapters to a static handler chosen by kind. Kind 0
 * goes to AddProductImagesAdapter.ViewHolder.onDeleteClicked, kind 1 goes to
 * CategoryAdapter.onCategoryClicked, and any other value goes to
 * FiltreAdapter.FiltreViewHolder.onFilterClicked. Each call receives the stored adapter, the
 * stored position and the clicked view.
 */
package com.ZalroRel.lushistore.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position2, int i) {
        this.kind = i;
        this.target = adapter;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        RecyclerView.Adapter adapter = this.target;
        // The cast in each branch must match the adapter given with that kind; kind 1 built around
        // a FiltreAdapter would throw ClassCastException on click.
        switch (i) {
            case 0:
                AddProductImagesAdapter.ViewHolder.onDeleteClicked((AddProductImagesAdapter) adapter, i2, view);
                return;
            case 1:
                CategoryAdapter.onCategoryClicked((CategoryAdapter) adapter, i2, view);
                return;
            default:
                FiltreAdapter.FiltreViewHolder.onFilterClicked((FiltreAdapter) adapter, i2, view);
                return;
        }
    }
}

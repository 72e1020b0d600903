/*
 * Holds the sold-products screen's views exactly as the caller passes them; no lookup or null
 * check happens here.
 */
package com.ZalroRel.lushistore.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import emptystate.EmptyListBinding;

/**
 * Binding of fragment_avis (SoldProductsFragment): the root, the empty-list text (primary) and the
 * product list (secondary). variant tells which layout built it.
 */
public final class FragmentAvisBinding {
    public final RelativeLayout root;
    public final EmptyListBinding primary;
    public final RecyclerView secondary;
    public final int variant;

    /**
     * The views must already be bound by the caller, since every argument is stored unchanged in a
     * final field.
     */
    public FragmentAvisBinding(RelativeLayout root, EmptyListBinding primary, RecyclerView secondary, int variant, int unused) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.variant = variant;
    }
}

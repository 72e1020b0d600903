package app.shop.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ZalroRel.lushistore.Adapter.ProductAdapter;
import com.ZalroRel.lushistore.Model.Produit;

import java.util.ArrayList;

import database.Snapshot;
import emptystate.EmptyListBinding;

/**
 * Follows produit_all/produits and shows the products marked vendu of the shop given in the
 * fragment's "id_btq" argument, or the empty text when there are none. kind 2 is the only one used.
 */
public final class SoldProductsListener implements wa.o_2 {
    public final int kind;
    public final ArrayList<Produit> list;
    public final SoldProductsFragment fragment;

    public SoldProductsListener(int kind, ArrayList list, SoldProductsFragment fragment) {
        this.kind = kind;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final void b(wa.c_2 snapshot) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Bundle args = fragment.getArguments();
        String idBtq = args != null ? args.getString("id_btq") : null;
        list.clear();
        for (Snapshot child : snapshot.getChildren()) {
            Produit produit = child.getValue(Produit.class);
            if (produit != null && produit.getVendu() && produit.getId_vendeur().equals(idBtq)) {
                list.add(produit);
            }
        }
        fragment.binding.secondary.setAdapter(new ProductAdapter(context, list));
        ((EmptyListBinding) fragment.binding.primary).messageText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void a(wa.d_2 error) {
    }
}

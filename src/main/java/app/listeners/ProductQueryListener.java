package app.listeners;

import android.widget.TextView;

import com.ZalroRel.lushistore.Model.Produit;

import java.util.ArrayList;

import database.Snapshot;

/**
 * Follows produit_all/produits and writes into countView how many products the seller has. The list
 * is refilled with them on every change. kind 2 is the only one used (shop card, shop header).
 */
public final class ProductQueryListener implements wa.o_2 {
    public final ArrayList<Produit> list;
    public final String sellerId;
    public final TextView countView;
    public final int kind;

    public ProductQueryListener(ArrayList list, String sellerId, TextView countView, int kind) {
        this.list = list;
        this.sellerId = sellerId;
        this.countView = countView;
        this.kind = kind;
    }

    @Override
    public final void b(wa.c_2 snapshot) {
        list.clear();
        for (Snapshot child : snapshot.getChildren()) {
            Produit produit = child.getValue(Produit.class);
            if (produit != null && sellerId.equals(produit.getId_vendeur())) {
                list.add(produit);
            }
        }
        countView.setText(String.valueOf(list.size()));
    }

    @Override
    public final void a(wa.d_2 error) {
    }
}

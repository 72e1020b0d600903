package app.shop.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Adapter.MyProductAdapter;
import com.ZalroRel.lushistore.Adapter.ProductAdapter;
import com.ZalroRel.lushistore.Model.Produit;

import java.util.ArrayList;

import database.Snapshot;

/**
 * Follows produit_all/produits and shows the shop's products in the fragment's list: the owner
 * (ownerFlag 1) gets MyProductAdapter with its sold/delete actions, a visitor (ShopFragment2.NO_FLAGS)
 * the product cards. The list is updated in place, so the rows stay on screen (MyProductAdapter shows
 * its "vendu" message on the row). The empty text shows when there are none.
 */
public final class ProductsListener implements wa.o_2 {
    public final ShopFragment2 fragment;
    public final ArrayList<Produit> list;
    public final String idBtq;
    public final int ownerFlag;

    public ProductsListener(ShopFragment2 fragment, ArrayList list, String idBtq, int ownerFlag) {
        this.fragment = fragment;
        this.list = list;
        this.idBtq = idBtq;
        this.ownerFlag = ownerFlag;
    }

    @Override
    public final void b(wa.c_2 snapshot) {
        Context context = fragment.getContext();
        // Registered in onCreate: nothing to show before the view exists or after the fragment left.
        if (context == null || fragment.binding == null) {
            return;
        }
        list.clear();
        for (Snapshot child : snapshot.getChildren()) {
            Produit produit = child.getValue(Produit.class);
            if (produit != null && idBtq.equals(produit.getId_vendeur())) {
                list.add(produit);
            }
        }
        RecyclerView recyclerView = fragment.binding.f;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(ownerFlag == 1 ? new MyProductAdapter(context, list) : new ProductAdapter(context, list));
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        fragment.binding.c.messageText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void a(wa.d_2 error) {
    }
}

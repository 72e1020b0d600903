/*
 * Each data change rebuilds the caller's list from the whole produits node, then refreshes the
 * view behind target. Adapters are built around that same list instance, so clearing and refilling
 * it here is what they show after notifyDataSetChanged. Kinds 0 to 3 append and keep database
 * order, kinds 4 to 6 insert at the front and so reverse it. onCancelled does nothing, leaving the
 * list and views in their last state.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Activity.FiltereProductActivity;
import com.ZalroRel.lushistore.Activity.ProfilSellerActivity;
import com.ZalroRel.lushistore.Activity.SearchActivity;
import com.ZalroRel.lushistore.Adapter.MyProductAdapter;
import com.ZalroRel.lushistore.Adapter.ProductAdapter;
import com.ZalroRel.lushistore.Model.Produit;
import com.ZalroRel.lushistore.R;

import java.util.ArrayList;
import java.util.Objects;

import app.shop.ui.ShopFragment2;
import app.shop.ui.SoldProductsFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import emptystate.EmptyListBinding;

/**
 * Follows produit_all/produits, refills the list with the products whose seller (category for kind 4)
 * equals value, and shows them on target. Kind selects the target: 0 visitor / 1 owner list of a
 * ShopFragment2 (ProductsListener; the owner gets MyProductAdapter, the list is updated in place),
 * 2 the count in a TextView (shop card, shop header), 3 the sold ones of a SoldProductsFragment
 * (SoldProductsListener), and newest first: 4 FiltereProductActivity, 5 ProfilSellerActivity,
 * 6 every product for SearchActivity. The empty texts show when there are none.
 */
public class ProductQueryListener implements ValueEventListener {
    /**
     * The caller's list; the adapters created in cases 0, 1 and 3 hold this same instance.
     */
    public final ArrayList<Produit> list;
    /**
     * Compared with Objects.equals, so a null value matches only products whose field is also
     * null.
     */
    public final String value;
    public final Object target;
    public final int kind;

    public ProductQueryListener(ArrayList list, String value, Object target, int kind) {
        this.list = list;
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Targets that are not fragments get no context; only the fragment cases 0, 1 and 3 use
        // it.
        Context context = target instanceof Fragment ? ((Fragment) target).getContext() : null;
        // A ShopFragment2 registers in onCreate: nothing to show before its view exists or after a fragment left.
        if (target instanceof Fragment && (context == null || kind < 2 && ((ShopFragment2) target).binding == null)) {
            return;
        }
        // Cleared first so each change replaces the contents instead of adding to the previous
        // ones.
        list.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            Produit produit = child.getValue(Produit.class);
            // Kind 6 skips the field test and keeps every product; kind 4 tests the category, the
            // others the seller id.
            if (produit != null && (kind == 6 || Objects.equals(value, kind == 4 ? produit.getCategorie() : produit.getId_vendeur()))
                    && (kind != 3 || produit.getVendu())) {
                // Index 0 for kinds above 3 reverses the order: A, B, C arrive and the list ends
                // C, B, A; lower kinds append at the end.
                list.add(kind > 3 ? 0 : list.size(), produit);
            }
        }
        // Computed once and used by cases 0, 1, 3 and 4.
        int empty = list.isEmpty() ? View.VISIBLE : View.GONE;
        switch (kind) {
            case 0:
            case 1: {
                ShopFragment2 fragment = (ShopFragment2) target;
                RecyclerView recyclerView = fragment.binding.f;
                // The first change creates the adapter around list; later changes only notify, as
                // the adapter already holds the refilled list.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(kind == 1 ? new MyProductAdapter(context, list) : new ProductAdapter(context, list));
                } else {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                fragment.binding.c.messageText.setVisibility(empty);
                break;
            }
            case 2:
                ((TextView) target).setText(String.valueOf(list.size()));
                break;
            case 3: {
                SoldProductsFragment fragment = (SoldProductsFragment) target;
                // A new adapter is set on every change instead of notifying the existing one.
                fragment.binding.secondary.setAdapter(new ProductAdapter(context, list));
                ((EmptyListBinding) fragment.binding.primary).messageText.setVisibility(empty);
                break;
            }
            case 4:
                ((FiltereProductActivity) target).adapter.notifyDataSetChanged();
                ((FiltereProductActivity) target).findViewById(R.id.empty_text).setVisibility(empty);
                break;
            case 5:
                ((ProfilSellerActivity) target).adapter.notifyDataSetChanged();
                // No empty text is toggled for this kind.
                break;
            default: {
                SearchActivity activity = (SearchActivity) target;
                // A copy: the adapter filters its items off the main thread while this list is refilled.
                activity.adapter.setItems(new ArrayList<>(list));
                // Reapplying the current query keeps the shown results filtered after the items
                // are replaced.
                if (activity.searchInput.length() > 0) {
                    activity.adapter.getFilter().filter(activity.searchInput.getText());
                }
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}

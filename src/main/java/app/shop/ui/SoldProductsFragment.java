/*
 * Shows products from the Realtime Database node "produit_all/produits" through a
 * SoldProductsListener, with an empty-state message. onCreateView binds the layout by hand, throws
 * if emptyliste or recycler_product is missing, then registers the listener with a fresh list and
 * this fragment; getBinding gives access to the binding and throws before it is set.
 */
package app.shop.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.R;

import com.ZalroRel.lushistore.databinding.FragmentAvisBinding;

import java.util.ArrayList;

import emptystate.EmptyListBinding;

import runtime.Checks;
import com.google.firebase.database.FirebaseDatabase;
import androidx.viewbinding.ViewBindings;

// Affiche les produits marqués "vendu"
public final class SoldProductsFragment extends Fragment {

    /**
     * Assigned in onCreateView once both required views are found; read through getBinding.
     */
    public FragmentAvisBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_avis, container, false);
        // Starts at emptyliste and becomes recycler_product just before that lookup, so the
        // exception at the end names whichever view was absent.
        int missingId = R.id.emptyliste;
        View emptyView = ViewBindings.findChildViewById(root, R.id.emptyliste);
        if (emptyView != null) {
            EmptyListBinding emptyBinding = EmptyListBinding.bind(emptyView);
            missingId = R.id.recycler_product;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_product);
            if (recyclerView != null) {
                binding = new FragmentAvisBinding((RelativeLayout) root, emptyBinding, recyclerView, 17, 0);

                ArrayList list;
                list = new ArrayList<>();
                // Registered on each view creation and never removed here; the listener receives
                // the empty list and this fragment.
                FirebaseDatabase.getInstance().getReference("produit_all").child("produits")
                        .addValueEventListener(new SoldProductsListener(2, list, this));
                ((TextView) ((EmptyListBinding) getBinding().primary).messageText).setText("Aucun produit vendu pour le moment");
                FragmentAvisBinding currentBinding = getBinding();
                RelativeLayout rootLayout;
                // Both cases cast the same root, so the returned view is the inflated root
                // whatever the variant.
                switch (currentBinding.variant) {
                    case 13:
                        rootLayout = (RelativeLayout) currentBinding.root;
                        break;
                    default:
                        rootLayout = (RelativeLayout) currentBinding.root;
                        break;
                }
                return rootLayout;
            }
        }

        // getResourceName gives the full resource name of the missing id for the message.
        String resourceName2 = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Throws through Checks if binding is still null; the throw null after it ensures the method
     * never returns null.
     */
    public final FragmentAvisBinding getBinding() {
        FragmentAvisBinding eventsBinding = this.binding;
        if (eventsBinding != null) {
            return eventsBinding;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}

/*
 * Shows one shop page picked by the "id_btq" fragment argument: a header card, a product list, a
 * loader and an empty-state message. onCreate creates the view model and registers a
 * ProductsListener on the Realtime Database node "produit_all/produits", with a different last
 * argument when the current user owns the shop. onCreateView binds the layout by hand and throws
 * if any required view is missing. It then reads the shop's Firestore "vendeur" document and feeds
 * products to the "annonce_nb" counter through loadProducts, sets the header button for owner or
 * visitor, and updates the visitor field for non-owners. onResume repeats loadProducts, and the
 * shared binding and viewModel fields require onCreate to run before onCreateView.
 */
package app.shop.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ZalroRel.lushistore.databinding.FragmentTabsHomeBinding;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.FirebaseFirestore;

import de.hdodenhof.circleimageview.CircleImageView;

import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;

import app.ui.ItemCardBinding;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

import values.IncrementValue;

import app.listeners.ProductQueryListener;
import app.listeners.ContactSellerClickListener;
import app.listeners.ClickDispatcher;

import com.google.firebase.database.FirebaseDatabase;

import runtime.Checks;
import app.viewmodel.MainViewModel;
import emptystate.EmptyListBinding;
import androidx.viewbinding.ViewBindings;
import app.shop2.ShopCallbacks;
import app.shop.SuccessCallbackListener;

// Fragment principal du shop montrant content du user !
public final class ShopFragment2 extends Fragment {

    /**
     * Set only after every required view has been found in onCreateView and read through
     * getBinding, which throws while it is null, so onViewCreated and loadProducts must run after
     * onCreateView has assigned it.
     */
    public FragmentTabsHomeBinding binding;
    /**
     * Created in onCreate, which the fragment lifecycle runs before onCreateView; onCreateView
     * throws if it is still null when it compares getUserId with the shop id.
     */
    public MainViewModel viewModel;
    /**
     * Passed to ProductsListener in onCreate when the current user is not the shop's owner; the
     * owner case passes 1 instead.
     */
    public static final int NO_FLAGS = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Fails at once with the parameter name if the framework hands in a null inflater.
        Checks.checkNotNullParameter(inflater, "inflater");

        // Inflater la vue et lier les vues enfants
        View root = inflater.inflate(R.layout.fragment_tabs_home, container, false);
        // Holds the id to report when a top-level lookup fails; it starts at emptyliste and each
        // else branch at the bottom overwrites it with the id whose lookup returned null, e.g. an
        // absent recycler_product ends in "Missing required view with ID: " followed by its
        // resource name.
        int missingId = R.id.emptyliste;
        View emptyView = ViewBindings.findChildViewById(root, R.id.emptyliste);
        if (emptyView != null) {
            EmptyListBinding emptyBinding = EmptyListBinding.bind(emptyView);
            // These local ids are kept only so the else branches at the bottom can copy the
            // failing one into missingId.
            int scrollId = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.nested_scroll_view);
            if (nestedScrollView != null) {
                int progressId = R.id.progress;
                View progressView = ViewBindings.findChildViewById(root, R.id.progress);
                if (progressView != null) {
                    LayoutLoaderBinding progressBinding = LayoutLoaderBinding.bind(progressView);
                    int recyclerId = R.id.recycler_product;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_product);
                    if (recyclerView != null) {
                        int shopOwnId = R.id.shop_own;
                        View shopOwnView = ViewBindings.findChildViewById(root, R.id.shop_own);
                        if (shopOwnView != null) {
                            // Tracks the child of shop_own being looked up; it is reassigned
                            // before each lookup, so when any lookup inside shop_own fails the
                            // exception names exactly that child.
                            int innerId = R.id.annonce_nb;
                            TextView annonceNb = (TextView) ViewBindings.findChildViewById(shopOwnView, R.id.annonce_nb);
                            if (annonceNb != null) {
                                innerId = R.id.explorer;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(shopOwnView, R.id.explorer);
                                if (materialButton != null) {
                                    innerId = R.id.item_0_click_parent;
                                    RelativeLayout item0ClickParent = (RelativeLayout) ViewBindings.findChildViewById(shopOwnView, R.id.item_0_click_parent);
                                    if (item0ClickParent != null) {
                                        innerId = R.id.item_0_label;
                                        TextView itemLabel = (TextView) ViewBindings.findChildViewById(shopOwnView, R.id.item_0_label);
                                        if (itemLabel != null) {
                                            innerId = R.id.item_1_click_parent;
                                            RelativeLayout item1ClickParent = (RelativeLayout) ViewBindings.findChildViewById(shopOwnView, R.id.item_1_click_parent);
                                            if (item1ClickParent != null) {
                                                innerId = R.id.item_2_click_parent;
                                                RelativeLayout item2ClickParent = (RelativeLayout) ViewBindings.findChildViewById(shopOwnView, R.id.item_2_click_parent);
                                                if (item2ClickParent != null) {
                                                    innerId = R.id.item_card_parent;
                                                    CardView itemCardParent = (CardView) ViewBindings.findChildViewById(shopOwnView, R.id.item_card_parent);
                                                    if (itemCardParent != null) {
                                                        innerId = R.id.item_divider_0;
                                                        View divider0 = ViewBindings.findChildViewById(shopOwnView, R.id.item_divider_0);
                                                        if (divider0 != null) {
                                                            innerId = R.id.item_divider_2;
                                                            View divider2 = ViewBindings.findChildViewById(shopOwnView, R.id.item_divider_2);
                                                            if (divider2 != null) {
                                                                innerId = R.id.item_profile_picture;
                                                                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(shopOwnView, R.id.item_profile_picture);
                                                                if (circleImageView != null) {
                                                                    innerId = R.id.item_profile_picture_card_parent;
                                                                    CardView pictureCardParent = (CardView) ViewBindings.findChildViewById(shopOwnView, R.id.item_profile_picture_card_parent);
                                                                    if (pictureCardParent != null) {
                                                                        innerId = R.id.item_text_2;
                                                                        TextView itemText2 = (TextView) ViewBindings.findChildViewById(shopOwnView, R.id.item_text_2);
                                                                        if (itemText2 != null) {
                                                                            innerId = R.id.shop_name;
                                                                            TextView shopName = (TextView) ViewBindings.findChildViewById(shopOwnView, R.id.shop_name);
                                                                            if (shopName != null) {
                                                                                innerId = R.id.tvannonce;
                                                                                TextView tvAnnonce = (TextView) ViewBindings.findChildViewById(shopOwnView, R.id.tvannonce);
                                                                                if (tvAnnonce != null) {
                                                                                    innerId = R.id.visiteur_nb;
                                                                                    TextView visiteurNb = (TextView) ViewBindings.findChildViewById(shopOwnView, R.id.visiteur_nb);
                                                                                    if (visiteurNb != null) {
                                                                                        // Several children checked above (item_0_label,
                                                                                        // item_1_click_parent, item_2_click_parent,
                                                                                        // item_card_parent,
                                                                                        // item_profile_picture_card_parent, item_text_2,
                                                                                        // tvannonce) must exist for the layout to bind but
                                                                                        // are not stored in this binding.
                                                                                        ItemCardBinding itemCardBinding = new ItemCardBinding((FrameLayout) shopOwnView, annonceNb, materialButton, item0ClickParent, divider0, divider2, circleImageView, shopName, visiteurNb);
                                                                                        this.binding = new FragmentTabsHomeBinding((RelativeLayout) root, emptyBinding, nestedScrollView, progressBinding, recyclerView, itemCardBinding, 2);

                                                                                        // 1) récupérer l'id passé en argument
                                                                                        Bundle args = getArguments();
                                                                                        String idBtq;
                                                                                        // String.valueOf turns a missing bundle or missing
                                                                                        // key into the four-character text "null", so idBtq
                                                                                        // is never null here; loadProducts only skips an
                                                                                        // empty id.
                                                                                        idBtq = String.valueOf(args != null ? args.getString("id_btq") : null);


                                                                                        // 2) charger la boutique et ses produits
                                                                                        loadProducts(idBtq);

                                                                                        ((MaterialButton) ((ItemCardBinding) getBinding().g).explorer).setOnClickListener(new ClickDispatcher(9,this,idBtq));

                                                                                        // Reads the field into a local once; if onCreate has
                                                                                        // not set it, the Checks call throws and the throw
                                                                                        // null after it guarantees the branch never
                                                                                        // continues.
                                                                                        MainViewModel currentViewModel = this.viewModel;
                                                                                        if (currentViewModel == null) {
                                                                                            Checks.throwUninitializedPropertyAccessException("viewModel");
                                                                                            throw null;
                                                                                        }
                                                                                        // The button label, the click handler and the
                                                                                        // visitor update below all hinge on whether this id
                                                                                        // equals idBtq, that is, whether the current user is
                                                                                        // viewing their own shop.
                                                                                        String owner = currentViewModel.getUserId();
                                                                                        ((TextView) ((EmptyListBinding) getBinding().c).messageText).setText("Aucun produit pour le moment");
                                                                                        // Visitors get "Message" and the owner gets
                                                                                        // "Modifier"; the ContactSellerClickListener set
                                                                                        // next replaces the ClickDispatcher attached
                                                                                        // earlier, since a view holds one click listener.
                                                                                        // Only when the ids differ does the following
                                                                                        // Firestore call update "visiteur" on the shop's
                                                                                        // "vendeur" document with an IncrementValue of 1, so
                                                                                        // the owner opening their own page leaves it
                                                                                        // untouched.
                                                                                        if (!Checks.areEqual(owner, idBtq)) {
                                                                                            ((MaterialButton) ((ItemCardBinding) getBinding().g).explorer).setText("Message");
                                                                                        } else {
                                                                                            ((MaterialButton) ((ItemCardBinding) getBinding().g).explorer).setText("Modifier");
                                                                                        }
                                                                                        ((MaterialButton) ((ItemCardBinding) getBinding().g).explorer).setOnClickListener(new ContactSellerClickListener(owner,idBtq,this));

                                                                                        // 3) incrémenter le nombre de visiteurs (the owner is no visitor)

                                                                                        if (!Checks.areEqual(owner, idBtq)) FirebaseFirestore.getInstance().collection("vendeur").document(idBtq).update("visiteur", new IncrementValue(1L));

                                                                                        // The root is checked non-null before being returned
                                                                                        // as the fragment's view.
                                                                                        RelativeLayout rootLayout = getBinding().g();
                                                                                        Checks.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                                                        return rootLayout;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when shop_own exists but one of its children does not;
                            // the name comes from innerId, the last id looked up.
                            String resourceName = shopOwnView.getResources().getResourceName(innerId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // shop_own itself is absent, so the generic error below names it.
                        missingId = shopOwnId;
                    } else {
                        missingId = recyclerId;
                    }
                } else {
                    missingId = progressId;
                }
            } else {
                missingId = scrollId;
            }
        }
        // Reached for any missing top-level view; getResourceName gives the full
        // "package:type/entry" name of missingId for the message.
        String resourceName2 = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so getBinding no longer throws; it disables nested scrolling on
        // the view cast to NestedScrollView.
        ViewCompat.setNestedScrollingEnabled((NestedScrollView) getBinding().d, false);
    }

    /**
     * Returns the binding or throws through Checks when it has not been set yet; the throw null
     * ends the method even if that call returned normally, so it never returns null.
     */
    public final FragmentTabsHomeBinding getBinding() {
        FragmentTabsHomeBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Charge la boutique et compte les produits associés à cet idBoutique
    public final void loadProducts(String idBtq) {
        // An empty id does nothing; the text "null" produced for a missing argument is non-empty
        // and still goes through.
        if (idBtq.length() > 0) {
            ((FrameLayout) ((LayoutLoaderBinding) getBinding().e).secondary).setVisibility(View.VISIBLE);
            // One-shot read of the shop's Firestore document; on success SuccessCallbackListener
            // hands the result on to a ShopCallbacks built around this fragment.
            Task task = FirebaseFirestore.getInstance().collection("vendeur").document(idBtq).get();
            task.addOnSuccessListener(new SuccessCallbackListener(26, new ShopCallbacks(this, 19)));
            // A fresh empty list per call, given to the listener together with idBtq and the
            // annonce_nb text view.
            ArrayList list;
            list = new ArrayList<>();
            // addValueEventListener keeps listening until removed and fires once at start and
            // again on every change under "produits"; nothing here removes it, so each call adds
            // one more live listener.
            FirebaseDatabase.getInstance().getReference("produit_all").child("produits")
                    .addValueEventListener(new ProductQueryListener(list, idBtq, ((TextView) ((ItemCardBinding) getBinding().g).annonceNb), 2));
        }
    }

    /**
     * On first display onCreateView and then onResume both call loadProducts, so the Firestore
     * read and the listener registration happen twice; every later resume adds another round.
     */
    @Override
    public final void onResume() {

        // idem qu'ici haut
        Bundle args = getArguments();
        // Same derivation as in onCreateView, so a missing argument again yields "null".
        String idBtq = String.valueOf(args != null ? args.getString("id_btq") : null);

        // 2) charger la boutique et ses produits
        loadProducts(idBtq);
        // super.onResume runs after the reload has been started.
        super.onResume();

    }

    /**
     * Must set viewModel here, because onCreateView, which the lifecycle runs afterwards, reads it
     * and throws when it is null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // 1) récupérer l'id passé en argument
        Bundle args = getArguments();
        String idBtq = String.valueOf(args != null ? args.getString("id_btq") : null);
        Bundle args2 = getArguments();
        // Logs the "theme" argument under the tag "theme", or the text "null" when it is absent.
        Log.d("theme", String.valueOf(args2 != null ? args2.getString("theme") : null));

        // idBtq cannot be null thanks to String.valueOf, so Log.d always receives a message
        // string.
        Log.d("boutique", idBtq);
        // Built directly with new on every onCreate, so each fragment instance gets its own
        // MainViewModel.
        viewModel = new MainViewModel();

        // Both branches register a ProductsListener on "produit_all/produits" with a fresh list
        // and the shop id re-read from the arguments; they differ only in the last argument,
        // NO_FLAGS (0) for visitors and 1 for the owner.
        if (!Checks.areEqual(viewModel.getUserId(), idBtq)){
            Bundle listArgs = getArguments();
            String idBtq1 = String.valueOf(listArgs != null ? listArgs.getString("id_btq") : null);
            ArrayList list1 = new ArrayList<>();
            FirebaseDatabase.getInstance().getReference("produit_all").child("produits")
                    .addValueEventListener(new ProductsListener(this, list1, idBtq1, NO_FLAGS));
        }else {
            Bundle listArgs = getArguments();
            String idBtq1 = String.valueOf(listArgs != null ? listArgs.getString("id_btq") : null);
            ArrayList list1 = new ArrayList<>();
            FirebaseDatabase.getInstance().getReference("produit_all").child("produits")
                    .addValueEventListener(new ProductsListener(this, list1, idBtq1, 1));
        }
        // super.onCreate is called only after the listener has been registered.
        super.onCreate(savedInstanceState);
    }

}

/*
 * Shows shops in a RecyclerView, one card per Boutique, with name, description, formatted date, a
 * product count that updates live, and the seller avatar. onCreateViewHolder inflates
 * item_shopnew, checks each required child view and wraps the kept ones in an ItemShopnewBinding.
 * onBindViewHolder fills a holder from liste_produit and attaches a Realtime Database listener on
 * produit_all/produits; the holder stores that listener so a later bind can detach it. Each row
 * gets a ClickDispatcher, and onItemClick starts DetailleShopActivity with the shop's theme colour
 * and id.
 */
package com.ZalroRel.lushistore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.listeners.ProductQueryListener;
import app.shop.AuthSession;
import databinding.ItemShopnewBinding;

import helpers.HelpersKt;
import androidx.viewbinding.ViewBindings;

import com.ZalroRel.lushistore.Activity.DetailleShopActivity;
import com.ZalroRel.lushistore.Model.Boutique;
import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.FirebaseDatabase;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    private final Context context;
    /**
     * The list is stored as passed, not copied, so getItemCount and onBindViewHolder see any later
     * changes the caller makes to it.
     */
    private final List<Boutique> liste_produit;

    /**
     * Both arguments are checked for null at construction; the context is later used for Glide
     * requests.
     */
    public ShopAdapter(Context context2, List<Boutique> list) {
        Checks.checkNotNullParameter(context2, "context");
        Checks.checkNotNullParameter(list, "liste_produit");
        this.context = context2;
        this.liste_produit = list;
    }

    public final Context getContext() {
        return this.context;
    }

    public final List<Boutique> getListe_produit() {
        return this.liste_produit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shopnew, viewGroup, false);
        // i2 always holds the ID being checked, so a failed lookup leaves it naming that view; for
        // example, a layout without distance leaves i2 = R.id.distance, and the exception below
        // reports that resource name.
        int i2 = R.id.btn_visiter;
        // The button, profile card and layout, distance views, click parents, label and shop_name
        // are only checked for presence and are not kept in the binding.
        if (((MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_visiter)) != null) {
            i2 = R.id.card_profil_shp;
            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.card_profil_shp)) != null) {
                i2 = R.id.descrip_boutique;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.descrip_boutique);
                if (textView != null) {
                    i2 = R.id.distance;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.distance)) != null) {
                        i2 = R.id.distance_layout;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.distance_layout)) != null) {
                            i2 = R.id.img_profil_shp;
                            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.img_profil_shp);
                            if (circleImageView != null) {
                                i2 = R.id.item_1_click_parent;
                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.item_1_click_parent)) != null) {
                                    i2 = R.id.item_1_label;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.item_1_label)) != null) {
                                        i2 = R.id.item_2_click_parent;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.item_2_click_parent)) != null) {
                                            i2 = R.id.item_divider_2;
                                            View divider = ViewBindings.findChildViewById(inflate, R.id.item_divider_2);
                                            if (divider != null) {
                                                i2 = R.id.linear_profil_shp;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_profil_shp)) != null) {
                                                    i2 = R.id.member;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.member);
                                                    if (textView2 != null) {
                                                        i2 = R.id.nb_annonce;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.nb_annonce);
                                                        if (textView3 != null) {
                                                            i2 = R.id.nom_shp;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.nom_shp);
                                                            if (textView4 != null) {
                                                                i2 = R.id.shop_name;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.shop_name)) != null) {
                                                                    // The binding receives the root card and six
                                                                    // children: description, avatar, divider, member,
                                                                    // product count and shop name.
                                                                    return new ViewHolder(new ItemShopnewBinding((CardView) inflate, textView, circleImageView, divider, textView2, textView3, textView4));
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
        // This runs only after one lookup returned null; getResourceName turns the int ID into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Checks.checkNotNullParameter(viewHolder, "holder");
        // get throws IndexOutOfBoundsException if the list has shrunk below i since RecyclerView
        // last read the count.
        Boutique boutique = this.liste_produit.get(i);
        viewHolder.getBinding().nomShp.setText(boutique.getNom_complet());
        viewHolder.getBinding().descripBoutique.setText(boutique.getDescription());
        // The member line shows the shop date passed through HelpersKt.toCalenderFormat.
        viewHolder.getBinding().member.setText(HelpersKt.toCalenderFormat(boutique.getDate()));
        TextView textView = viewHolder.getBinding().nbAnnonce;
        Checks.checkNotNullExpressionValue(textView, "holder.binding.nbAnnonce");
        // The shop id is checked before any listener is built, so a shop without an id fails here
        // and no query is attached for it.
        String id_boutique = boutique.getId_boutique();
        Checks.checkNotNullParameter(id_boutique, "VendeurID");
        ArrayList arrayList = new ArrayList();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The product count is written into nbAnnonce from the produit_all/produits listener, not
        // during this call. Each bind attaches its own new listener with a fresh list, and the
        // listener of the shop the row showed before stops.
        ProductQueryListener productCountListener = new ProductQueryListener(arrayList, id_boutique, textView, 2);
        FirebaseAuth firebaseAuth = AuthSession.auth;
        if (viewHolder.countListener != null) database.getReference("produit_all").child("produits").removeEventListener(viewHolder.countListener);
        // The holder field is updated before attaching, so the next bind of this holder finds and
        // removes exactly this listener on the same reference.
        viewHolder.countListener = productCountListener;
        database.getReference("produit_all").child("produits").addValueEventListener(productCountListener);
        Context context2 = this.context;
        String profil_vendeur = boutique.getProfil_vendeur();
        CircleImageView circleImageView = viewHolder.getBinding().imgProfilShp;
        Checks.checkNotNullExpressionValue(circleImageView, "holder.binding.imgProfilShp");
        Checks.checkNotNullParameter(context2, "context");
        // Default avatars and empty values show the local placeholder image instead
        if (!Checks.areEqual(profil_vendeur, "https://storage.example/avatar/male_avatar.png") && !Checks.areEqual(profil_vendeur, "https://storage.example/avatar/female_avatar.png") && (profil_vendeur != null && profil_vendeur.length() != 0)) {
            // The avatar URL is loaded with Glide into the circle view. The progress drawable must
            // be started, or the placeholder shows a still ring instead of a spinner while the
            // image loads.
            RequestBuilder requestOptions = Glide.getRetriever(context2).get(context2).load(profil_vendeur);
            CircularProgressDrawable loadingDrawable = new CircularProgressDrawable(context2);
            loadingDrawable.start();
            ((RequestBuilder) requestOptions.placeholder(loadingDrawable)).into(circleImageView);
        } else {
            // Covers null, empty and the two default avatar values, so no network request is made
            // for them.
            circleImageView.setImageResource(R.drawable.market_img);
        }
        // setOnClickListener replaces the previous listener, so a recycled row's click always
        // refers to the shop bound last.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(6, viewHolder, boutique));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemShopnewBinding binding;
        /**
         * Listener attached during the last bind of this holder, or null before the first bind;
         * onBindViewHolder detaches it and replaces it each time.
         */
        public ProductQueryListener countListener;

        public ViewHolder(ItemShopnewBinding itemShopnewBinding) {
            super(itemShopnewBinding.root);
            Checks.checkNotNullParameter(itemShopnewBinding, "binding");
            this.binding = itemShopnewBinding;
        }

        public final ItemShopnewBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Builds the intent from the row's own context. The theme extra carries the shop's theme
     * colour and id_btq carries its id; both are null-checked before the activity starts.
     */
    public static final void onItemClick(ViewHolder viewHolder, Boutique boutique, View view) {
        Checks.checkNotNullParameter(viewHolder, "$holder");
        Checks.checkNotNullParameter(boutique, "$item");
        Context context2 = viewHolder.itemView.getContext();
        Checks.checkNotNullExpressionValue(context2, "holder.itemView.context");
        String theme_color = boutique.getTheme_color();
        String id_boutique = boutique.getId_boutique();
        Checks.checkNotNullParameter(theme_color, "value");
        Checks.checkNotNullParameter(id_boutique, "value_boutique");
        Intent putExtra = new Intent(context2, DetailleShopActivity.class).putExtra("theme", theme_color).putExtra("id_btq", id_boutique);
        context2.startActivity(putExtra);
    }

    @Override
    public int getItemCount() {
        return this.liste_produit.size();
    }
}

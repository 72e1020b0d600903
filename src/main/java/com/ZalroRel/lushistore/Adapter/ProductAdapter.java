/*
 * Fills a RecyclerView with one card per product from a list: it inflates the single_product
 * layout, checks that each required child view exists, and binds name, category, image count,
 * price, delivery label and first image for each row. Tapping a row opens the product detail
 * screen with the product and seller ids and adds one to the product's view counter in Firebase
 * Realtime Database. Tapping the favourite icon writes or removes the current user's entry under
 * like/<productId>/<userId>. The favourite icon and like count are handed to UserSession for
 * binding. The list is held by reference, and updateData swaps it and redraws every row.
 */
package com.ZalroRel.lushistore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Activity.DetailProductActivity;
import com.ZalroRel.lushistore.Model.Produit;
import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.ConstraintRootBinding;
import session.UserSession;

import java.util.ArrayList;
import java.util.Objects;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import androidx.viewbinding.ViewBindings;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.viewholder> {
    private final Context context;
    /**
     * Held by reference, not copied. setListe_produit swaps it without telling the RecyclerView,
     * while updateData also triggers a full redraw.
     */
    private ArrayList<Produit> liste_produit;
    /**
     * Replaced on every onCreateViewHolder call, so it only ever holds the binding of the most
     * recently created row.
     */
    private ConstraintRootBinding binding;


    /**
     * Starts DetailProductActivity from the row's own context with produit_id and vendeur_id as
     * extras, then bumps the product's vue counter. ServerValue.increment has the database apply
     * the +1 itself, so two viewers opening the same product at once both count; for example, 41
     * becomes 43.
     */
    public static void openProductDetail(ProductAdapter.viewholder holder, Produit produit, View it) {
        Intent detailActivity = new Intent(holder.itemView.getContext(), DetailProductActivity.class);
        detailActivity.putExtra("produit_id", produit.getId_product());
        detailActivity.putExtra("vendeur_id", produit.getId_vendeur());
        // startActivity needs FLAG_ACTIVITY_NEW_TASK when the item view's context is not an Activity.
        detailActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        holder.itemView.getContext().startActivity(detailActivity);

        // Count one more view of the product
        String id_product = produit.getId_product();
        // A null id throws here after the detail screen has already been started, so navigation
        // still happens but the counter write is skipped.
        Objects.requireNonNull(id_product);
        FirebaseDatabase.getInstance().getReference().child("produit_all").child("produits").child(id_product).child("vue").setValue(ServerValue.increment(1));
    }
    /**
     * Acts only when UserSession.isNotConnected returns false. Otherwise it shows a long toast
     * asking the user to sign in, and nothing is written.
     */
    public static void toggleLike(ProductAdapter adapter, viewholder holder, Produit produit, View view) {
        if (!UserSession.isNotConnected(adapter.context)) {
            // The branch is chosen by the tag of the view returned by holder.getImage(). A tag
            // equal to "like" stores true for this user under the product.
            if (Objects.equals(holder.getImage().getTag(), "like")) {
                FirebaseDatabase.getInstance().getReference("like").child(produit.getId_product()).child(UserSession.currentUserId()).setValue(true);
            } else {
                // Any other tag, including no tag at all, writes null, which deletes this user's
                // child from the like node in Realtime Database.
                FirebaseDatabase.getInstance().getReference("like").child(produit.getId_product()).child(UserSession.currentUserId()).setValue(null);
            }
        } else {
            Toast.makeText((adapter.context), "Vous devez vous connecter pour aimer un produit", Toast.LENGTH_LONG).show();
        }
    }



    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<Produit> getListe_produit() {
        return this.liste_produit;
    }

    /**
     * Does not notify the adapter. Callers must notify it themselves or use updateData instead.
     */
    public final void setListe_produit(ArrayList<Produit> liste_produit) {
        this.liste_produit = liste_produit;
    }

    public ProductAdapter(Context context, ArrayList<Produit> list) {
        super();
        this.context = context;
        this.liste_produit = list;
    }

    @Override
    public int getItemCount() {
        return this.liste_produit.size();
    }

    @Override
    public ProductAdapter.viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.single_product, parent, false);

        // Every view of the layout must be present before binding it
        int id = R.id.cardView;
        if (ViewBindings.findChildViewById(view, R.id.cardView) != null) {
            id = R.id.discount_singleProduct;
            if (ViewBindings.findChildViewById(view, R.id.discount_singleProduct) != null) {
                id = R.id.discountTv_singleProduct;
                if (ViewBindings.findChildViewById(view, R.id.discountTv_singleProduct) != null) {
                    id = R.id.like_icone;
                    if (ViewBindings.findChildViewById(view, R.id.like_icone) != null) {
                        id = R.id.linearLayout;
                        if (ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                            id = R.id.linearLayout5;
                            if (ViewBindings.findChildViewById(view, R.id.linearLayout5) != null) {
                                id = R.id.livraison;
                                if (ViewBindings.findChildViewById(view, R.id.livraison) != null) {
                                    id = R.id.ll_fav;
                                    if (ViewBindings.findChildViewById(view, R.id.ll_fav) != null) {
                                        id = R.id.nb_image;
                                        if (ViewBindings.findChildViewById(view, R.id.nb_image) != null) {
                                            id = R.id.nb_like;
                                            if (ViewBindings.findChildViewById(view, R.id.nb_like) != null) {
                                                id = R.id.prix_demande;
                                                if (ViewBindings.findChildViewById(view, R.id.prix_demande) != null) {
                                                    id = R.id.productAddToFav_singleProduct;
                                                    if (ViewBindings.findChildViewById(view, R.id.productAddToFav_singleProduct) != null) {
                                                        id = R.id.product_category;
                                                        if (ViewBindings.findChildViewById(view, R.id.product_category) != null) {
                                                            id = R.id.product_image;
                                                            if (ViewBindings.findChildViewById(view, R.id.product_image) != null) {
                                                                id = R.id.product_name;
                                                                if (ViewBindings.findChildViewById(view, R.id.product_name) != null) {
                                                                    id = R.id.product_price;
                                                                    if (ViewBindings.findChildViewById(view, R.id.product_price) != null) {
                                                                        // The inflated root must itself be a
                                                                        // ConstraintLayout; any other root type makes this
                                                                        // cast throw ClassCastException.
                                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                                        this.binding = new ConstraintRootBinding(layout);
                                                                        ConstraintRootBinding rootBinding = this.binding;
                                                                        Objects.requireNonNull(rootBinding);
                                                                        ConstraintLayout root = rootBinding.rootLayout;
                                                                        return new ProductAdapter.viewholder(root);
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
        }

        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(viewholder holder, int position) {
        Object item = this.liste_produit.get(position);
        final Produit produit = (Produit) item;

        // The count shown is the raw size of the product's image list.
        int nbImage = produit.getImages().size();
        holder.getNb_image().setText(String.valueOf(nbImage));
        String productName = produit.getNom();
        int productPrice = produit.getPrix();
        String category = produit.getCategorie();
        // The first image serves as the card's picture, so an empty image list makes get(0) fail
        // while binding.
        String urlImageProduit = (String) produit.getImages().get(0);

        holder.getName().setText(productName);
        // Integer division truncates. A price of 5600 shows "2 $", and 8399 also shows "2 $". Any
        // result below 1, meaning a price under 2800 or a zero or negative price, hides the price
        // and shows prix_demande instead.
        int divisor = 2800;
        productPrice /= divisor;

        if (productPrice < 1) {
            holder.getPrice().setVisibility(View.GONE);
            holder.getPrix_demande().setVisibility(View.VISIBLE);
        } else {
            holder.getPrice().setVisibility(View.VISIBLE);
            holder.getPrix_demande().setVisibility(View.GONE);
            holder.getPrice().setText(productPrice + " $");
        }
        // The delivery label is shown or hidden on every bind, so a recycled row never keeps the
        // previous product's state.
        if(produit.getLivraison()){
            holder.getLivraison().setVisibility(View.VISIBLE);
        }else{
            holder.getLivraison().setVisibility(View.GONE);
        }
        holder.getCategoris().setText(category);

        CircularProgressDrawable loading = new CircularProgressDrawable(context);
        loading.setStrokeWidth(5.0F);
        loading.ring.centerRadius = 30.0F;
        loading.invalidateSelf();
        loading.start();



          RequestBuilder urlImageProduitRequest;
          String urlImage = urlImageProduit;
          // Glide fetches the first image URL asynchronously and puts it into the product image
          // view once it is ready.
          urlImageProduitRequest = (RequestBuilder) Glide.with(context).load(urlImage).j();
          urlImageProduitRequest.into(holder.getImage());

          // Listeners are set again on each bind, and each lambda captures this bind's produit. A
          // recycled row therefore opens, and likes, the product it is showing now.
          holder.itemView.setOnClickListener(view -> openProductDetail(holder, produit, view));

          // The favourite icon, the product id and the same image view whose tag toggleLike reads
          // are all passed to UserSession here.
          UserSession.bindLikeIcon(holder.getFav_icon(), produit.getId_product(), holder.getImage(), context);
          UserSession.bindLikeCount(holder.getNb_like(), produit.getId_product());
          holder.getFav_icon().setOnClickListener(view -> toggleLike(this, holder, produit, view));
    }

    /**
     * Replaces the list reference and redraws every row, because no item-level change information
     * is computed.
     */
    public final void updateData(ArrayList<Produit> newProductList) {
        this.liste_produit = newProductList;
        this.notifyDataSetChanged();
    }

    /**
     * Declared as an inner class, so each instance is tied to an enclosing ProductAdapter.
     */
    public final class viewholder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView name;
        private TextView price;
        private TextView nb_like;
        private TextView categoris;
        private TextView nb_image;
        private LinearLayout line_favorite;
        private ImageView fav_icon;
        private TextView prix_demande;
        private TextView livraison;

        public final ImageView getImage() {
            return this.image;
        }

        public final void setImage(ImageView image) {
            this.image = image;
        }

        public final TextView getName() {
            return this.name;
        }

        public final void setName(TextView name) {
            this.name = name;
        }

        public final TextView getPrice() {
            return this.price;
        }

        public final void setPrice(TextView price) {
            this.price = price;
        }

        public final TextView getNb_like() {
            return this.nb_like;
        }

        public final void setNb_like(TextView nb_like) {
            this.nb_like = nb_like;
        }

        public final TextView getCategoris() {
            return this.categoris;
        }

        public final void setCategoris(TextView categoris) {
            this.categoris = categoris;
        }

        public final TextView getNb_image() {
            return this.nb_image;
        }

        public final void setNb_image(TextView nb_image) {
            this.nb_image = nb_image;
        }

        public final LinearLayout getLine_favorite() {
            return this.line_favorite;
        }

        public final void setLine_favorite(LinearLayout line_favorite) {
            this.line_favorite = line_favorite;
        }

        public final ImageView getFav_icon() {
            return this.fav_icon;
        }

        public final void setFav_icon(ImageView fav_icon) {
            this.fav_icon = fav_icon;
        }

        public final TextView getPrix_demande() {
            return this.prix_demande;
        }

        public final void setPrix_demande(TextView prix_demande) {
            this.prix_demande = prix_demande;
        }

        public final TextView getLivraison() {
            return this.livraison;
        }

        public final void setLivraison(TextView livraison) {
            this.livraison = livraison;
        }

        /**
         * Each child is looked up by id once, when the holder is created, so onBindViewHolder only
         * reads the stored fields.
         */
        public viewholder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.product_image);
            this.image = (ImageView) view;
            view = itemView.findViewById(R.id.product_name);
            this.name = (TextView) view;
            view = itemView.findViewById(R.id.product_price);
            this.price = (TextView) view;
            view = itemView.findViewById(R.id.nb_like);
            this.nb_like = (TextView) view;
            view = itemView.findViewById(R.id.product_category);
            this.categoris = (TextView) view;
            view = itemView.findViewById(R.id.nb_image);
            this.nb_image = (TextView) view;
            view = itemView.findViewById(R.id.ll_fav);
            this.line_favorite = (LinearLayout) view;
            view = itemView.findViewById(R.id.like_icone);
            this.fav_icon = (ImageView) view;
            view = itemView.findViewById(R.id.prix_demande);
            this.prix_demande = (TextView) view;
            view = itemView.findViewById(R.id.livraison);
            this.livraison = (TextView) view;
        }
    }
}

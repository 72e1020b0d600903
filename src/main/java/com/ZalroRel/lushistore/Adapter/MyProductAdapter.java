/*
 * Binds a list of Produit objects to item_product rows in a RecyclerView, showing each product's
 * name, its price divided by 2800, its category, its image count and its first image loaded
 * through Glide. onCreateViewHolder inflates a row and wraps its generated binding in a
 * viewholder. onBindViewHolder fills that row and wires three click targets to the static helpers
 * below. A row tap opens DetailProductActivity with the product and seller ids. The delete area
 * shows a confirmation whose buttons only close it, and the sold area asks for confirmation and
 * then writes true to the product's vendu flag in Firebase Realtime Database.
 */
package com.ZalroRel.lushistore.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shop2.ShopCallbacks;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import databinding.ItemProductBinding;
import app.shop.SuccessCallbackListener;
import app.shop.AuthSession;
import app.shop.CustomDialog;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.ZalroRel.lushistore.Activity.DetailProductActivity;
import com.ZalroRel.lushistore.Model.Produit;
import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Adaptateur affichant une liste de produits.
 */
public final class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.viewholder> {

    private final Context context;
    /**
     * The list is kept by reference, not copied. Replacing it through setListe_produit does not
     * notify the RecyclerView, so the caller has to call a notify method for rows to refresh.
     */
    private ArrayList<Produit> liste_produit;

    public MyProductAdapter(Context context, ArrayList<Produit> liste_produit) {
        this.context = context;
        this.liste_produit = liste_produit;
    }

    public final Context getContext() { return context; }
    public final ArrayList<Produit> getListe_produit() { return liste_produit; }
    public final void setListe_produit(ArrayList<Produit> v) { this.liste_produit = v; }

    // -------------------- ViewHolder --------------------

    public final class viewholder extends RecyclerView.ViewHolder {
        private final ItemProductBinding binding;

        public viewholder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemProductBinding getBinding() { return binding; }
    }

    // -------------------- Nombre d’éléments --------------------

    @Override
    public int getItemCount() {
        return liste_produit.size();
    }

    // -------------------- Création de la vue --------------------

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View v = LayoutInflater.from(context).inflate(
                R.layout.item_product, parent, false);
        ItemProductBinding binding = ItemProductBinding.bind(v);

        return new viewholder(binding);
    }

    // -------------------- Bind --------------------

    @Override
    public void onBindViewHolder(viewholder holder, int position) {
        Produit produitappele = liste_produit.get(position);

        // The number of image URLs is shown as a badge on the row.
        int total = produitappele.getImages().size();

        holder.getBinding().nbImage.setText(String.valueOf(total));

        String nom_produit = produitappele.getNom();
        int prix_produit = produitappele.getPrix();
        String category = produitappele.getCategorie();
        // Only the first URL is displayed, so every product must carry at least one image.
        String image_produit = produitappele.getImages().get(0);

        // Assignation des données
        holder.getBinding().productName.setText(nom_produit);
        // Integer division truncates: a prix of 7000 shows 2, and any prix below 2800 shows 0.
        holder.getBinding().productPrice.setText(String.valueOf(prix_produit / 2800));
        holder.getBinding().productCategory.setText(category);

        // Animation de chargement
        CircularProgressDrawable loadingDrawable = new CircularProgressDrawable(context);
        loadingDrawable.setStrokeWidth(5.0F);
        // The ring radius is set directly on the drawable. invalidateSelf redraws it with the new
        // stroke and size before start begins the rotation that stays visible until Glide delivers
        // the image.
        loadingDrawable.ring.centerRadius = 30.0F;
        loadingDrawable.invalidateSelf();
        loadingDrawable.start();

        ((RequestBuilder) Glide.with(context)
                .load(image_produit)
                .j())
                .placeholder(loadingDrawable)
                .into(holder.getBinding().productImage);

        // Clic → détail
        holder.itemView.setOnClickListener(view -> openProductDetail(holder, produitappele, view));

        // Suppression et marquage comme vendu
        LinearLayout delete_lyt = holder.getBinding().deleteLyt;
        // The delete handler receives only the adapter and not the product, because its dialog
        // changes no data.
        delete_lyt.setOnClickListener(view -> showDeleteDialog(this, view));
        LinearLayout sold_lyt = holder.getBinding().soldLyt;
        sold_lyt.setOnClickListener(view -> showSoldDialog(this, produitappele, holder, view));
    }

    /**
     * Uses the row's own context rather than the adapter's, and passes only the two ids so the
     * detail screen reloads the product itself.
     */
    public static void openProductDetail(viewholder holder, Produit item, View it) {
        Context context = holder.itemView.getContext();

        Intent intent = new Intent(context, DetailProductActivity.class);

        intent.putExtra("produit_id", item.getId_product());
        intent.putExtra("vendeur_id", item.getId_vendeur());
        // NEW_TASK lets startActivity succeed even when the row's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    // -------------------- Suppression (désactivée ici) --------------------

    public static void showDeleteDialog(MyProductAdapter adapter, View it) {
        CustomDialog dialog = new CustomDialog(adapter.context);
        dialog.setTitle("Suppression");
        TextView messageView = dialog.messageText;
        if (messageView != null) {
            messageView.setText("Voulez-vous vraiment supprimer ce produit?");
        }

        // CustomDialog callbacks are Kotlin functions returning Unit, so each Java lambda must
        // return Unit.INSTANCE.
        dialog.negativeCallback = () -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        };

        // Confirming deletion only closes the dialog, and the product stays in the list and the
        // database.
        dialog.positiveCallback = () -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        };

        dialog.show();
    }

    // -------------------- Marquer vendu --------------------

    public static void showSoldDialog(MyProductAdapter adapter, Produit item, viewholder holder, View it) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Vendu");
        builder.setMessage("Voulez-vous vraiment marquer ce produit comme vendu?");

        // Only "Oui" leads to the database write. The cast selects the listener interface for the
        // lambda.
        builder.setPositiveButton("Oui",
                (DialogInterface.OnClickListener) (dialog, which) -> confirmProductSold(item, holder, dialog, which));
        builder.setNegativeButton("Non",
                (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    // "Non" of the sold dialog (Adapter/DialogClickListener kind 0)
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // Passe le champ "vendu" du produit à true dans la base
    private static void confirmProductSold(Produit item, viewholder holder, DialogInterface dialog, int which) {
        // The dialog closes before the write starts, so the user does not wait on the network.
        dialog.dismiss();
        String id_product = item.getId_product();
        View itemView = holder.itemView;

        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("produit_all");
        FirebaseAuth auth = AuthSession.auth;
        // Writes true at produit_all/produits/<id>/vendu, changing that single child and leaving
        // the product's other fields untouched.
        Task task = reference.child("produits").child(id_product).child("vendu").setValue(Boolean.TRUE);
        ShopCallbacks action = new ShopCallbacks(itemView, 22);
        // The success listener wraps a ShopCallbacks built on the row view. Firebase runs it on
        // the main thread once the write completes successfully.
        task.addOnSuccessListener(new SuccessCallbackListener(28, action));
    }

}

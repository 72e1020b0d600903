/*
 * Shows one product and its seller, loading both in parallel from two stores. The product comes
 * from the Realtime Database path produit_all/produits/<id> (onDataChange), and the seller from
 * the Firestore document vendeur/<id> (ShopCallbacks and showSeller). The loaded values land in
 * the public String fields, which the click handlers read when the user acts, so a tap before the
 * loads finish sees the empty defaults. The static methods take the activity as an argument; they
 * build the contact sheet, the message and dial intents, and the shop and profile pages.
 */
package com.ZalroRel.lushistore.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Adapter.ProductImagesAdapter;
import com.ZalroRel.lushistore.Model.Produit;
import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import app.dialog.BottomDialog;
import app.listeners.ActivityActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ContactSellerClickListener;
import app.listeners.ProductActionClickListener;
import app.phone.PhoneUriBuilder;
import app.shop.SuccessCallbackListener;
import app.shop2.ShopCallbacks;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.android.material.snackbar.Snackbar;
import session.UserSession;

/**
 * One product (extras produit_id, vendeur_id): its photos, texts and seller. The seller document
 * gives the theme colour and the numbers (ShopCallbacks 9), the name and the photo.
 */
public final class DetailProductActivity extends AppCompatActivity implements ValueEventListener {
    /**
     * Passed to the shop page as its theme; empty until the seller document has been handled.
     */
    public String couleur = "";
    public String num_whtsapp = "";
    /**
     * The seller's call number without a prefix; handleDialogClick combines it with "tel:+243".
     */
    public String num_appelle = "";
    public String produitId;
    public String vendeurId;
    /**
     * Empty until the product loads, and the prefilled message quotes it.
     */
    public String nomProduit = "";
    public String nomVendeur = "";
    public String profilVendeur = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_product);
        produitId = getIntent().getStringExtra("produit_id");
        vendeurId = getIntent().getStringExtra("vendeur_id");
        findViewById(R.id.back_btn).setOnClickListener(new ActivityActionClickListener(this, 0));
        findViewById(R.id.btn_shop).setOnClickListener(new ClickDispatcher(vendeurId, this));
        findViewById(R.id.btn_contact).setOnClickListener(new ProductActionClickListener(this, produitId, new BottomDialog(this), 0));
        // This is a single read, not a live listener, so later changes to the product are not
        // shown.
        FirebaseDatabase.getInstance().getReference("produit_all").child("produits").child(produitId).addListenerForSingleValueEvent(this);
        // Two success listeners on one Firestore read: ShopCallbacks mode 9 takes the colour and
        // the numbers, and showSeller takes the name and the photo.
        FirebaseFirestore.getInstance().collection("vendeur").document(vendeurId).get()
                .addOnSuccessListener(new SuccessCallbackListener(9, new ShopCallbacks(this, 9)))
                .addOnSuccessListener(this::showSeller);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Produit produit = snapshot.getValue(Produit.class);
        // getValue returns null when nothing exists at the path, so a missing product leaves the
        // layout's defaults in place.
        if (produit == null) {
            return;
        }
        nomProduit = produit.getNom();
        ((TextView) findViewById(R.id.product_name)).setText(produit.getNom());
        // Integer division truncates: a stored price of 7000 gives 2 $. Any stored price under
        // 2800 gives 0, which shows "Prix sur demande".
        int prix = produit.getPrix() / 2800;
        ((TextView) findViewById(R.id.product_price)).setText(prix < 1 ? "Prix sur demande" : prix + " $");
        ((TextView) findViewById(R.id.product_category)).setText(produit.getCategorie() + " - " + produit.getSousCategorie());
        ((TextView) findViewById(R.id.product_etat)).setText(produit.getEtat());
        ((TextView) findViewById(R.id.product_description)).setText(produit.getDescription());
        List<String> images = produit.getImages();
        // An empty image list gives an empty string here instead of an index error.
        String principale = images.isEmpty() ? "" : images.get(0);
        ImageView image = findViewById(R.id.image_principal);
        Glide.with(this).load(principale).into(image);
        image.setOnClickListener(new ProductActionClickListener(images, this, principale));
        RecyclerView recycler = findViewById(R.id.recycler_images);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new ProductImagesAdapter(this, images));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    private void showSeller(Object result) {
        DocumentSnapshot doc = (DocumentSnapshot) result;
        // A missing seller document leaves the seller fields empty and the name view without a
        // listener.
        if (!doc.exists()) {
            return;
        }
        // String.valueOf turns a missing field into the text "null" rather than null, and that
        // text then appears in the name view and the message extras.
        nomVendeur = String.valueOf(doc.getString("nom_complet"));
        profilVendeur = String.valueOf(doc.getString("profil_vendeur"));
        TextView name = findViewById(R.id.seller_name);
        name.setText(nomVendeur);
        name.setOnClickListener(new ProductActionClickListener(this, vendeurId, nomVendeur, 1));
    }

    public static void onBackClick(DetailProductActivity activity, View v) {
        activity.onBackPressed();
    }

    /** The contact sheet: message (ContactSellerClickListener) or call (ClickDispatcher 0). */
    public static void showOptions(DetailProductActivity activity, String produitId, BottomDialog dialog, View v) {
        View sheet = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_contact, null);
        sheet.findViewById(R.id.btn_message).setOnClickListener(new ContactSellerClickListener(activity, produitId, activity.vendeurId, dialog));
        sheet.findViewById(R.id.btn_call).setOnClickListener(new ClickDispatcher(0, activity, dialog));
        dialog.setContentView(sheet);
        dialog.show();
    }

    /** Writing to the seller needs an account. */
    public static void contactSeller(DetailProductActivity activity, String produitId, String vendeurId, BottomDialog dialog, View v) {
        dialog.dismiss();
        if (UserSession.isNotConnected(activity)) {
            // A duration of -1 is Snackbar.LENGTH_SHORT. The action is given no listener.
            Snackbar bar = Snackbar.make(activity.findViewById(R.id.btn_contact), "Creer un compte pour continuer", -1);
            bar.setAction("Action", null);
            bar.show();
            return;
        }
        Intent intent = new Intent(activity, MessageActivity.class);
        // The seller's id is sent under id_sender with isSeller set to true. The greeting quotes
        // the product name loaded by onDataChange.
        intent.putExtra("id_sender", vendeurId);
        intent.putExtra("nom", activity.nomVendeur);
        intent.putExtra("isSeller", true);
        intent.putExtra("msg", " Bonjour,\n Je suis intéressé(e) par votre produit « " + activity.nomProduit + " ».\nEst-il toujours disponible ?");
        intent.putExtra("profil_url", activity.profilVendeur);
        activity.startActivity(intent);
    }

    /** Dials the seller's call number. */
    public static void handleDialogClick(DetailProductActivity activity, BottomDialog dialog, View v) {
        dialog.dismiss();
        // PhoneUriBuilder joins the prefix and the stored number. ACTION_DIAL only opens the
        // dialer with the number filled in, so no call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(PhoneUriBuilder.build("tel:+243", activity.num_appelle))));
    }

    /** The seller's shop page, in the shop's colour. */
    public static void handleIdClick(String id, DetailProductActivity activity, View v) {
        Intent intent = new Intent(activity, DetailleShopActivity.class);
        intent.putExtra("id_btq", id);
        // couleur is empty until ShopCallbacks mode 9 has run. An empty theme fails to parse in
        // DetailleShopActivity, which then keeps its default header.
        intent.putExtra("theme", activity.couleur);
        activity.startActivity(intent);
    }

    public static void openSellerProfile(DetailProductActivity activity, String uid, String name, View v) {
        Intent intent = new Intent(activity, ProfilSellerActivity.class);
        intent.putExtra("id_vendeur", uid);
        intent.putExtra("nom", name);
        activity.startActivity(intent);
    }
}

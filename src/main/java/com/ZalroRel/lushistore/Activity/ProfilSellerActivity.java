/*
 * Seller profile page: the name comes from the extras, and a two-column grid shows products
 * through ProductAdapter over the products list. A single read of every product under
 * produit_all/produits goes to ProductQueryListener kind 5, together with that list, vendeurId and
 * this activity.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Adapter.ProductAdapter;
import com.ZalroRel.lushistore.Model.Produit;
import com.ZalroRel.lushistore.R;

import java.util.ArrayList;

import app.listeners.ActivityActionClickListener;
import app.listeners.ProductQueryListener;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.FirebaseDatabase;

/** A seller (extras id_vendeur, nom) and the products they publish, newest first. */
public final class ProfilSellerActivity extends AppCompatActivity {
    public static final int classInit = 0;
    public final ArrayList<Produit> products = new ArrayList<>();
    public ProductAdapter adapter;
    public String vendeurId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profil_seller);
        vendeurId = getIntent().getStringExtra("id_vendeur");
        ((TextView) findViewById(R.id.seller_name)).setText(getIntent().getStringExtra("nom"));
        findViewById(R.id.back_btn).setOnClickListener(new ActivityActionClickListener(this, 5));
        adapter = new ProductAdapter(this, products);
        RecyclerView recycler = findViewById(R.id.recycler_seller);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(adapter);
        // A single-value read fetches once, so products added or removed while the page is open do
        // not appear until it is opened again.
        FirebaseDatabase.getInstance().getReference("produit_all").child("produits").addListenerForSingleValueEvent(new ProductQueryListener(products, vendeurId, this, 5));
    }
}

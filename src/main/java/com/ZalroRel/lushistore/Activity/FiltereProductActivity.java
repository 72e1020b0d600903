/*
 * Lists the products of the category named by the extra "type" and uses that same text as the
 * title. The grid's adapter is built over the same list instance that is handed to
 * ProductQueryListener mode 4, together with the type and this activity.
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

import app.listeners.ProductQueryListener;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The products of one category (extra "type"), newest first, in the home grid's cards.
 */
public final class FiltereProductActivity extends AppCompatActivity {
    public final ArrayList<Produit> products = new ArrayList<>();
    public ProductAdapter adapter;
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtere_product);
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.title_categorie)).setText(type);
        adapter = new ProductAdapter(this, products);
        RecyclerView recycler = findViewById(R.id.recycler_categorie);
        // The grid has two columns.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(adapter);
        // The query has no filter or ordering of its own, so the whole products node is read once,
        // and type is passed on to the listener.
        FirebaseDatabase.getInstance().getReference("produit_all").child("produits").addListenerForSingleValueEvent(new ProductQueryListener(products, type, this, 4));
    }
}

package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Adapter.ProductAdapter;
import com.ZalroRel.lushistore.Model.Produit;
import com.ZalroRel.lushistore.R;

import java.util.ArrayList;

import compat.CompatActivity;
import database.DatabaseProvider;
import database.Snapshot;

/**
 * The products of one category (extra "type"), newest first, in the home grid's cards.
 */
public final class FiltereProductActivity extends CompatActivity implements wa.o_2 {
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
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(adapter);
        DatabaseProvider.getInstance().getReference("produit_all").child("produits").f(this);
    }

    @Override
    public void b(wa.c_2 snapshot) {
        products.clear();
        for (Snapshot child : snapshot.getChildren()) {
            Produit produit = child.getValue(Produit.class);
            if (produit != null && produit.getCategorie().equals(type)) {
                products.add(0, produit);
            }
        }
        adapter.notifyDataSetChanged();
        findViewById(R.id.empty_text).setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void a(wa.d_2 error) {
    }
}

package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Adapter.FilterProduct;
import com.ZalroRel.lushistore.Model.Produit;
import com.ZalroRel.lushistore.R;

import java.util.ArrayList;

import compat.CompatActivity;
import database.DatabaseProvider;
import database.Snapshot;

/**
 * Every product in the order of extra "ordre" (highest first), narrowed by name as the user types.
 * The list follows the database, so a deleted product goes away.
 */
public final class SearchActivity extends CompatActivity implements wa.o_2, TextWatcher {
    public FilterProduct adapter;
    public EditText searchInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        String ordre = getIntent().getStringExtra("ordre");
        adapter = new FilterProduct(this);
        RecyclerView recycler = findViewById(R.id.recycler_search);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        searchInput = findViewById(R.id.search_input);
        searchInput.addTextChangedListener(this);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        DatabaseProvider.getInstance().getReference("produit_all").child("produits")
                .orderByChild(ordre == null ? "id_product" : ordre).addListener(this);
    }

    @Override
    public void b(wa.c_2 snapshot) {
        ArrayList<Produit> list = new ArrayList<>();
        for (Snapshot child : snapshot.getChildren()) {
            Produit produit = child.getValue(Produit.class);
            if (produit != null) {
                list.add(0, produit);
            }
        }
        adapter.setItems(list);
        if (searchInput.length() > 0) {
            adapter.getFilter().filter(searchInput.getText());
        }
    }

    @Override
    public void a(wa.d_2 error) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.getFilter().filter(s);
    }
}

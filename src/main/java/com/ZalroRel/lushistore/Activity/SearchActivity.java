/*
 * Search screen: FilterProduct backs a vertical list, and every edit of search_input runs its
 * filter. Products come from produit_all/produits, ordered by the child named in the ordre extra;
 * ProductQueryListener kind 6 gets a fresh list, no seller id and this activity.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Adapter.FilterProduct;
import com.ZalroRel.lushistore.R;

import java.util.ArrayList;

import app.listeners.ProductQueryListener;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Every product in the order of extra "ordre" (highest first), narrowed by name as the user types.
 * The list follows the database, so a deleted product goes away.
 */
public final class SearchActivity extends AppCompatActivity implements TextWatcher {
    public FilterProduct adapter;
    public EditText searchInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        adapter = new FilterProduct(this);
        RecyclerView recycler = findViewById(R.id.recycler_search);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        searchInput = findViewById(R.id.search_input);
        searchInput.addTextChangedListener(this);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        // A persistent value listener delivers the whole node again on each change, which keeps
        // the results in step with the database.
        FirebaseDatabase.getInstance().getReference("produit_all").child("produits")
                .orderByChild(getIntent().getStringExtra("ordre")).addValueEventListener(new ProductQueryListener(new ArrayList(), null, this, 6));
    }

    /**
     * Only afterTextChanged is needed; the other two TextWatcher callbacks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The complete current text is passed each time, not just the part that changed.
        adapter.getFilter().filter(s);
    }
}

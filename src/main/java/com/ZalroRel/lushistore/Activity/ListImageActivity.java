/*
 * Lists a product's photos in a vertical RecyclerView. The back button goes to
 * ActivityActionClickListener kind 3, and ProductImagesAdapter receives the URL list straight from
 * the images extra.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Adapter.ProductImagesAdapter;
import com.ZalroRel.lushistore.R;

import java.util.List;

import app.listeners.ActivityActionClickListener;
import androidx.appcompat.app.AppCompatActivity;

/** All the photos of a product (extra images); a photo opens on its own. */
public final class ListImageActivity extends AppCompatActivity {
    public static final int classInit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_image);
        findViewById(R.id.back_btn).setOnClickListener(new ActivityActionClickListener(this, 3));
        RecyclerView recycler = findViewById(R.id.recycler_list_image);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The images extra is read back by an unchecked cast, so the caller must put a
        // serializable List of URL strings under that key.
        recycler.setAdapter(new ProductImagesAdapter(this, (List<String>) getIntent().getSerializableExtra("images")));
    }
}

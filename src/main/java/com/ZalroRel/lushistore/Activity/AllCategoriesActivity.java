/*
 * Shows the category grid and wires each tile to CategoryClickListener with that tile's position
 * in TILES. That position is the only thing that tells the listener which category was chosen.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;

import com.ZalroRel.lushistore.R;

import app.listeners.CategoryClickListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Every category as a tile; a tile opens that category's products (CategoryClickListener by index).
 */
public final class AllCategoriesActivity extends AppCompatActivity {
    public static final int classInit = 0;

    /** In CategoryClickListener's index order; the last one is its default, "Alimentation". */
    public static final int[] TILES = {R.id.cat_immobilier, R.id.cat_animaux, R.id.cat_materiaux, R.id.cat_electronique,
            R.id.cat_vehicule, R.id.cat_electromenager, R.id.cat_mode, R.id.cat_sport, R.id.cat_maison, R.id.cat_emplois,
            R.id.cat_enfant, R.id.cat_alimentation};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_categories);
        // The loop index becomes the listener's category index. Reordering TILES therefore changes
        // which category each tile opens, so its order must match the listener's.
        for (int i = 0; i < TILES.length; i++) {
            findViewById(TILES[i]).setOnClickListener(new CategoryClickListener(this, i));
        }
    }
}

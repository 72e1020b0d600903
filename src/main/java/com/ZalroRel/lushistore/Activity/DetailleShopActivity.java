/*
 * Hosts one shop's page, whose three tabs swap fragments in a single container. onCreate colours
 * the header and status bar from the theme extra, then shows tab 0. Each title's TabClickListener
 * calls showTab, which builds a fresh fragment with the same two extras as arguments and dims the
 * other titles.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ZalroRel.lushistore.R;

import app.listeners.ActivityActionClickListener;
import app.shop.ui.ContactFragment;
import app.shop.ui.ShopFragment2;
import app.shop.ui.SoldProductsFragment;
import androidx.appcompat.app.AppCompatActivity;

/**
 * One shop's page: the header in the shop's colour (extra "theme") and three tabs, its products
 * (ShopFragment2), its sold products and its contact. Each tab gets the extras "id_btq" and "theme"
 * as its arguments.
 */
public final class DetailleShopActivity extends AppCompatActivity {
    public static final int classInit = 0;
    /**
     * Filled in onCreate before the listeners are attached and before the first showTab, which
     * loops over all three entries.
     */
    public final TextView[] tabs = new TextView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detaille_shop);
        String theme = getIntent().getStringExtra("theme");
        try {
            // The theme is a colour's decimal int text, for example "-16776961" for opaque blue.
            // Null or non-numeric text throws NumberFormatException, and the layout's own colours
            // stay.
            int color = Integer.parseInt(theme);
            findViewById(R.id.header).setBackgroundColor(color);
            getWindow().setStatusBarColor(color);
        } catch (NumberFormatException noColour) {
            // no usable colour: the default header stays
        }
        findViewById(R.id.back).setOnClickListener(new ActivityActionClickListener(this, 1));
        tabs[0] = findViewById(R.id.tab_produits);
        tabs[1] = findViewById(R.id.tab_vendus);
        tabs[2] = findViewById(R.id.tab_contact);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(new TabClickListener(this, i));
        }
        showTab(0);
    }

    /** Puts tab 0 (products), 1 (sold) or 2 (contact) in the page, with the shop's extras as arguments. */
    public final void showTab(int tab) {
        // Any index other than 0 or 1 gets the contact fragment. A new fragment is built every
        // time, so a tab's state is not kept between switches.
        Fragment fragment = tab == 0 ? new ShopFragment2() : tab == 1 ? new SoldProductsFragment() : new ContactFragment();
        Bundle args = new Bundle();
        args.putString("id_btq", getIntent().getStringExtra("id_btq"));
        args.putString("theme", getIntent().getStringExtra("theme"));
        fragment.setArguments(args);
        // replace removes whichever tab's fragment was in the container before.
        getSupportFragmentManager().beginTransaction().replace(R.id.shop_container, fragment).commit();
        for (int i = 0; i < tabs.length; i++) {
            // The selected title is fully opaque and the others are drawn at 60%.
            tabs[i].setAlpha(i == tab ? 1f : 0.6f);
        }
    }

    /** A tab title: shows its tab. */
    public static final class TabClickListener implements View.OnClickListener {
        public final DetailleShopActivity activity;
        public final int tab;

        public TabClickListener(DetailleShopActivity activity, int tab) {
            this.activity = activity;
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            activity.showTab(tab);
        }
    }
}

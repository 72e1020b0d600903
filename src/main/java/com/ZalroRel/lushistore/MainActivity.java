/*
 * Runs the app's main screen. onCreate wires the four tab views and the two action buttons, shows
 * the first tab, and starts loading an interstitial into the static interstitialAd. It also
 * fetches the update document and, when no Wi-Fi or cellular network is active, shows a retry
 * dialog that cannot be cancelled. showTab is the single path for switching content: it swaps a
 * new fragment into frame_layout and moves the selected state to the matching tab view. The ad
 * load is asynchronous, so a shops tab opened before it completes shows no ad.
 */
package com.ZalroRel.lushistore;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ZalroRel.lushistore.Fragment.ShopFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.firestore.FirebaseFirestore;

import app.chat.ChatFragment;
import app.chat.HomeFragment;
import app.chat.SettingsFragment;
import app.listeners.ClickDispatcher;
import app.shop.InterstitialContentCallback;
import app.shop.InterstitialLoadCallback;
import app.shop2.ShopCallbacks;
import clicks.ClickListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen: four tabs (home, chat, shops, settings) in frame_layout, the publish and search
 * buttons, the interstitial shown on the way to the shops, the update and no-internet dialogs.
 */
public final class MainActivity extends AppCompatActivity {
    /** The loaded interstitial, or null (filled by InterstitialLoadCallback). */
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * Tab views in index order 0 home, 1 chat, 2 shops, 3 settings; showTab maps indices to
     * fragments in this same order.
     */
    public View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new View[]{findViewById(R.id.tab_home), findViewById(R.id.tab_chat), findViewById(R.id.tab_shop), findViewById(R.id.tab_settings)};
        for (int i = 0; i < tabs.length; i++) {
            // Each listener captures its own final copy of the index, because a lambda cannot
            // capture the changing loop variable i.
            final int tab = i;
            tabs[i].setOnClickListener(v -> showTab(tab));
        }
        findViewById(R.id.btn_add).setOnClickListener(new ClickListener(this, 0));
        findViewById(R.id.btn_search).setOnClickListener(new ClickListener(this, 1));
        // Must run after tabs is filled, since showTab loops over tabs to set the selection and
        // would throw NullPointerException on a null array.
        showTab(0);
        // The ad arrives later through InterstitialLoadCallback; until then showTab(2) finds
        // interstitialAd null and just swaps the fragment.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitiel_id), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback());
        // The published version: ShopCallbacks 20 asks for the update when its code is not this one's.
        FirebaseFirestore.getInstance().collection("update").document("version").get().addOnSuccessListener(doc -> {
            // A missing document skips the update check; a failed fetch has no listener here and
            // is dropped.
            if (doc.exists()) {
                new ShopCallbacks(this, 20).invoke(doc);
            }
        });
        // Checked once at start; setCancelable(false) blocks back and outside touches, leaving the
        // retry button as the dialog's only control.
        if (!isOnline()) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.no_internet);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.btn_retry).setOnClickListener(new ClickDispatcher(10, this, dialog));
            dialog.show();
        }
    }

    /** Shows one tab; the shops tab first shows the interstitial if one is loaded. */
    public final void showTab(int tab) {
        // A new fragment is built on every call, so returning to a tab recreates it; any index
        // other than 0, 1 or 2, negative included, gives settings.
        Fragment fragment = tab == 0 ? new HomeFragment() : tab == 1 ? new ChatFragment() : tab == 2 ? new ShopFragment() : new SettingsFragment();
        // The content callback is set before show so it gets the ad's full-screen events; the
        // fragment swap below runs at once and does not wait for the ad to close.
        if (tab == 2 && interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
            interstitialAd.show(this);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
        // Exactly one tab view ends up selected; for an index outside 0 to 3, none is.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
        }
    }

    /**
     * True only when the active network reports a Wi-Fi or cellular transport; no active network,
     * null capabilities or another transport such as Ethernet gives false.
     */
    private boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
}

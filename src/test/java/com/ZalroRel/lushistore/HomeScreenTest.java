/*
 * Robolectric tests that seed products, start MainActivity and check what the home tab shows and
 * where its buttons lead. Each test seeds data first, through product() or a Firestore write, and
 * only then calls main(), which starts the activity and idles once. home() and shown() read the
 * fragment in frame_layout and its products list, while findCard and countVisibleTemplates walk
 * the grid's views. main, home and findCard are package-visible because ProductScreensTest reuses
 * them.
 */
package com.ZalroRel.lushistore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Steps.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Activity.AllCategoriesActivity;
import com.ZalroRel.lushistore.Activity.FiltereProductActivity;
import com.ZalroRel.lushistore.Model.Produit;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat.ChatFragment;
import app.chat.HomeFragment;
import app.chat.SettingsFragment;
import app.shop.AuthSession;
import com.ZalroRel.lushistore.Fragment.ShopFragment;

/** The main screen, the home grid, its sort chips, city and categories. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Before
    public void setUp() {
        reset();
        // The field is static and outlives the activity, so without this an ad loaded in an
        // earlier test could make the assertNotNull checks pass.
        MainActivity.interstitialAd = null;
        // Every test starts with an anonymous user, and login(...) later switches to the signed-in
        // cases.
        FirebaseAuth.getInstance().signInAnonymously();
    }

    /**
     * Seeds one product in which only the id, category, price and the vue and interesser counters
     * vary; the id also serves as the name and image suffix, so "p1" is named "Produit p1".
     */
    static void product(String id, String cat, int prix, int vue, int interesser) {
        saveProduct(id, new Produit("Produit " + id, "neuf",
                "01/4/2024", "desc", id, "seller", cat, "sous", vue, interesser, prix, 1, false, false, false, Arrays.asList("https://img/" + id)));
    }

    /**
     * Idles once after starting so queued loads have finished before any assertion reads the
     * screen.
     */
    static MainActivity main() {
        MainActivity a = start(MainActivity.class);
        idle();
        return a;
    }

    /**
     * Reads frame_layout straight after the click, without idling, so it returns whatever the
     * click itself committed.
     */
    private static Fragment tab(MainActivity a, int id) {
        a.findViewById(id).performClick();
        return a.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    static HomeFragment home(MainActivity a) {
        return (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * Lists the ids of home.products in order; each entry is cast to Produit, so this throws
     * ClassCastException if the list holds anything else.
     */
    private static List<String> shown(HomeFragment home) {
        String[] ids = new String[home.products.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = ((Produit) home.products.get(i)).getId_product();
        return Arrays.asList(ids);
    }

    /**
     * Tab switching, the interstitial shown on the way to the shop tab, and the three outcomes of
     * btn_add: a sign-in prompt, a shop-creation prompt, or the add-product screen.
     */
    @Test
    public void mainScreenTabsPublishSearchAndInterstitial() {
        MainActivity a = main();
        assertTrue(home(a) instanceof HomeFragment);
        assertTrue(tab(a, R.id.tab_chat) instanceof ChatFragment);
        // An ad is already loaded when the chat tab is reached, and the shop tab then consumes it.
        assertNotNull(MainActivity.interstitialAd);
        assertTrue(tab(a, R.id.tab_shop) instanceof ShopFragment);
        // shown on the way to the shops, then the next one is loaded
        assertNull(MainActivity.interstitialAd);
        // After one idle the next interstitial has loaded again.
        idle();
        assertNotNull(MainActivity.interstitialAd);
        assertTrue(tab(a, R.id.tab_settings) instanceof SettingsFragment);
        assertTrue(a.findViewById(R.id.tab_settings).isSelected());

        a.findViewById(R.id.btn_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Veuillez vous connecter pour publier une annonce "));
        dialog.findViewById(R.id.btn_connect).performClick();
        // The connect button opens RegisterCountActivity with firstlaunch set to false and also
        // dismisses the prompt.
        assertFalse(next(a, com.ZalroRel.lushistore.Auth.RegisterCountActivity.class).getBooleanExtra("firstlaunch", true));
        assertFalse(dialog.isShowing());

        // With login(false), btn_add offers shop creation; with login(true), it opens
        // AddProductActivity directly.
        login(false);
        a.findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_create).performClick();
        assertTrue(next(a, com.ZalroRel.lushistore.Activity.AddShopActivity.class).getBooleanExtra("create", false));
        login(true);
        a.findViewById(R.id.btn_add).performClick();
        next(a, com.ZalroRel.lushistore.Activity.AddProductActivity.class);
        a.findViewById(R.id.btn_search).performClick();
        // The search button passes id_product as the sort order.
        assertEquals("id_product", next(a, com.ZalroRel.lushistore.Activity.SearchActivity.class).getStringExtra("ordre"));
    }

    /**
     * Seeds an update document with code 9 that is not cancelable and strips every transport from
     * the active network, so main() shows an offline dialog and then an update dialog.
     */
    @Test
    public void updateAndNoInternetDialogs() {
        Map<String, Object> doc = new HashMap<>();
        doc.put("code", "9");
        doc.put("cancelable", false);
        doc.put("message", "Nouvelle version disponible");
        doc.put("version_code", "1.9");
        doc.put("taille", "12 Mo");
        FirebaseFirestore.getInstance().collection("update").document("version").set(doc);
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities with no transport type make the device look offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        MainActivity a = main();

        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The last two shown dialogs, taken in their order of appearance: offline first, then
        // update.
        Dialog offline = dialogs.get(dialogs.size() - 2), update = dialogs.get(dialogs.size() - 1);
        assertEquals("Nouvelle version disponible", ((TextView) update.findViewById(R.id.message)).getText().toString());
        // With cancelable false the cancel button is hidden, so the update cannot be dismissed.
        assertEquals(View.GONE, update.findViewById(R.id.cancel_btn).getVisibility());
        update.findViewById(R.id.update_btn).performClick();
        assertEquals(a.getString(R.string.lien_app), shadowOf(a).getNextStartedActivity().getData().toString());

        // Retrying while still offline only shows a toast and leaves the dialog up; once a WIFI
        // transport is added, the same retry closes it.
        offline.findViewById(R.id.btn_retry).performClick();
        assertEquals("Veuillez verifier votre connexion internet", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isShowing());
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        offline.findViewById(R.id.btn_retry).performClick();
        assertFalse(offline.isShowing());
    }

    /**
     * With code 8, no shown dialog holds update_btn, whereas code 9 in the test above brings it
     * up.
     */
    @Test
    public void updateDialogOnlyForAnotherVersionCode() {
        Map<String, Object> doc = new HashMap<>();
        doc.put("code", "8");
        FirebaseFirestore.getInstance().collection("update").document("version").set(doc);
        main();
        for (Dialog d : ShadowDialog.getShownDialogs()) assertNull(d.findViewById(R.id.update_btn));
    }

    /**
     * Six products saved p1 to p6 are shown newest first, p6 down to p1; the same screen is used
     * to check price display, the ad row after six cards and the adLoad counter.
     */
    @Test
    public void homeGridNewestFirstWithPricesAdsAndBannerCounter() {
        product("p1", "Immobilier", 5600, 0, 0);
        product("p2", "Immobilier", 1000, 0, 0);
        for (int i = 3; i <= 6; i++) product("p" + i, "Animaux", 28000, 0, 0);
        MainActivity a = main();
        HomeFragment home = home(a);
        assertEquals(Arrays.asList("p6", "p5", "p4", "p3", "p2", "p1"), shown(home));
        assertEquals(View.GONE, home.binding.progressIndicator.getVisibility());
        RecyclerView grid = home.binding.primaryList;
        assertEquals(View.VISIBLE, grid.getVisibility());
        View p1 = findCard(grid, "Produit p1"), p2 = findCard(grid, "Produit p2");
        // 5600 shows as 2 $, matching 5600 / 2000 truncated to a whole number.
        assertEquals("2 $", ((TextView) p1.findViewById(R.id.product_price)).getText().toString());
        // At 1000 the price is hidden and prix_demande is shown instead.
        assertEquals(View.GONE, p2.findViewById(R.id.product_price).getVisibility());
        assertEquals(View.VISIBLE, p2.findViewById(R.id.prix_demande).getVisibility());
        // after six products, a native ad row in the "medium" template
        assertEquals(7, grid.getAdapter().getItemCount());
        // Exactly one TemplateView inside the grid is visible.
        assertTrue(countVisibleTemplates(grid) == 1);
        // After one load of the home screen, the user's adLoad counter reads 2.
        assertEquals(2L, read("Users/" + AuthSession.userId + "/adLoad"));
    }

    /**
     * The three products share a price and differ only in vue (5, 9, 1) and interesser (1, 0, 7).
     */
    @Test
    public void sortChipsReorderAndKeepTheChosenOneSelected() {
        product("a", "Animaux", 28000, 5, 1);
        product("b", "Animaux", 28000, 9, 0);
        product("c", "Animaux", 28000, 1, 7);
        MainActivity a = main();
        HomeFragment home = home(a);
        RecyclerView chips = home.binding.secondaryList;
        // Chip 1 orders by vue, highest first: b 9, a 5, c 1.
        chips.getChildAt(1).performClick();
        idle();
        assertEquals(Arrays.asList("b", "a", "c"), shown(home));
        // The clicked chip stays selected and the first chip loses its selection.
        assertTrue(chips.getChildAt(1).isSelected());
        assertFalse(chips.getChildAt(0).isSelected());
        // Chip 2 orders by interesser, highest first: c 7, a 1, b 0.
        chips.getChildAt(2).performClick();
        idle();
        assertEquals(Arrays.asList("c", "a", "b"), shown(home));
    }

    /**
     * Seeds 101 products, k100 to k200; the home list keeps 100 of them, from k200 down to k101,
     * so only the oldest, k100, is left out.
     */
    @Test
    public void homeShowsAtMostTheHundredNewest() {
        for (int i = 100; i <= 200; i++) product("k" + i, "Animaux", 28000, 0, 0);
        List<String> shown = shown(home(main()));
        assertEquals(100, shown.size());
        assertEquals("k200", shown.get(0));
        assertEquals("k101", shown.get(99));
    }

    /**
     * City chooser, category tiles on the home tab, and the category list that filters by type.
     */
    @Test
    public void cityChooserCategoryTilesAndCategoryList() {
        product("m1", "Immobilier", 28000, 0, 0);
        product("m2", "Animaux", 28000, 0, 0);
        MainActivity a = main();
        HomeFragment home = home(a);
        // actionsLayout opens a PopupMenu; its listener is called directly with the kin item,
        // after which the title reads Kinshasa.
        home.binding.actionsLayout.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.kin));
        assertEquals("Kinshasa", home.binding.titleText.getText().toString());

        // Each tile opens FiltereProductActivity with its category as the type extra.
        a.findViewById(R.id.imm_layout).performClick();
        assertEquals("Immobilier", next(a, FiltereProductActivity.class).getStringExtra("type"));
        a.findViewById(R.id.md_beaute).performClick();
        assertEquals("Mode et Beauté", next(a, FiltereProductActivity.class).getStringExtra("type"));
        a.findViewById(R.id.more).performClick();
        next(a, AllCategoriesActivity.class);

        // The intent sent by the animaux tile is fed back into FiltereProductActivity, which then
        // lists only m2, the one Animaux product of the two seeded.
        AllCategoriesActivity all = start(AllCategoriesActivity.class);
        all.findViewById(R.id.cat_animaux).performClick();
        Intent type = next(all, FiltereProductActivity.class);
        FiltereProductActivity list = start(FiltereProductActivity.class, type);
        idle();
        assertEquals(1, list.products.size());
        assertEquals("m2", list.products.get(0).getId_product());
        assertTrue(shows(list.findViewById(R.id.recycler_categorie), "Produit m2"));
    }

    /**
     * Depth-first search for the first view whose product_name text equals name, recursing into
     * nested groups; it returns null when no current child shows it, since a RecyclerView holds
     * children only for the rows it has laid out.
     */
    static View findCard(ViewGroup grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child.findViewById(R.id.product_name) != null && ((TextView) child.findViewById(R.id.product_name)).getText().toString().equals(name)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findCard((ViewGroup) child, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Counts visible TemplateView instances under view; a TemplateView is not searched further,
     * and a view that is neither a TemplateView nor a ViewGroup counts 0.
     */
    private static int countVisibleTemplates(View view) {
        if (view instanceof TemplateView) return view.getVisibility() == View.VISIBLE ? 1 : 0;
        int n = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += countVisibleTemplates(((ViewGroup) view).getChildAt(i));
        return n;
    }
}

/*
 * Drives the shop screens end to end under Robolectric with the helpers from testing.Steps. Each
 * test starts from reset() and an anonymous sign-in, then seeds Firestore. Shops go under
 * "vendeur" through shop(), and products go in through saveProduct. The test then opens the
 * directory fragment or a shop page and reads back the views. Screens load their data
 * asynchronously, so every step that writes data or opens a screen is followed by idle() before
 * anything is checked. Passing the signed-in user's id as a shop id switches the page into owner
 * mode.
 */
package app.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Steps.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Activity.AddShopActivity;
import com.ZalroRel.lushistore.Activity.DetailProductActivity;
import com.ZalroRel.lushistore.Activity.DetailleShopActivity;
import com.ZalroRel.lushistore.Activity.MessageActivity;
import com.ZalroRel.lushistore.Adapter.ShopAdapter;
import com.ZalroRel.lushistore.Fragment.ShopFragment;
import com.ZalroRel.lushistore.Model.Boutique;
import com.ZalroRel.lushistore.Model.Coordonne;
import com.ZalroRel.lushistore.Model.Produit;
import com.ZalroRel.lushistore.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


/** The shop directory, a shop's page with its tabs, and the owner's products. */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest {
    /**
     * Id of the anonymous user signed in before each test; using it as a shop id makes the current
     * user that shop's owner.
     */
    private String uid;

    @Before
    public void setUp() {
        // Reset comes first and sign-in second, so every test begins with one fresh anonymous user
        // and no data from earlier tests.
        reset();
        uid = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
    }

    /**
     * Every shop shares the same owner, address, colour and creation date; only id, name and visit
     * count vary. The visit count drives both the directory order and the visitor counter on the
     * shop page.
     */
    private static void shop(String id, String name, long visits) {
        FirebaseFirestore.getInstance().collection("vendeur").document(id).set(new Boutique(id, "ana.lushi", name, "Tout pour la maison",
                "811111111", "822222222", new Coordonne("12 av. Kasa-Vubu", -4.3, 15.3), "", "-16776961", "05/3/2024", visits));
    }

    /**
     * Each product is named "Chaise " plus its id and priced 28000 with one image. shop ties it to
     * a shop, and sold decides whether it belongs in the sold tab.
     */
    private static void product(String id, String shop, boolean sold) {
        saveProduct(id, new Produit("Chaise " + id, "neuf",
                "01/4/2024", "bois", id, shop, "Pour La Maison", "Meubles", 0, 0, 28000, 1, false, sold, false, Arrays.asList("https://img/" + id)));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Opens a shop page with the same id and theme extras the directory sends, then idles so the
     * page's reads finish before the caller looks.
     */
    private static DetailleShopActivity openShop(String id) {
        Intent intent = new Intent().putExtra("id_btq", id).putExtra("theme", "-16776961");
        DetailleShopActivity activity = start(DetailleShopActivity.class, intent);
        idle();
        return activity;
    }

    @Test
    public void directoryListsShopsMostVisitedFirstAndOpensOne() {
        shop("b1", "Chez Ana", 3);
        shop("b2", "Kin Market", 10);
        product("p1", "b2", false);
        product("p2", "b2", true);
        product("p3", "b1", false);
        FragmentActivity host = host(new ShopFragment());

        RecyclerView list = host.findViewById(R.id.recycler_view_shop);
        // Two shops give two rows, and the one with 10 visits sorts above the one with 3.
        assertEquals(2, list.getChildCount());
        View card = list.getChildAt(0);
        assertEquals("Kin Market", text(card, R.id.nom_shp));
        // The stored date "05/3/2024" is shown as a French long date.
        assertEquals("05 mars 2024", text(card, R.id.member));
        // b2 owns p1 and p2, and the sold one still counts, so the row shows 2.
        assertEquals("2", text(card, R.id.nb_annonce));
        assertEquals("Chez Ana", text(list.getChildAt(1), R.id.nom_shp));
        assertEquals(View.GONE, host.findViewById(R.id.shimmer_view_container).getVisibility());

        // Tapping the card starts the shop page with the shop's id and theme.
        card.performClick();
        Intent next = next(host, DetailleShopActivity.class);
        assertEquals("b2", next.getStringExtra("id_btq"));
        assertEquals("-16776961", next.getStringExtra("theme"));

        // Bound again to the other shop, the row counts only that shop's products.
        ShopAdapter adapter = (ShopAdapter) list.getAdapter();
        // Reversing the adapter's list and rebinding puts b1 in the first row, so card now shows
        // Chez Ana.
        Collections.reverse(adapter.getListe_produit());
        adapter.notifyDataSetChanged();
        idle();
        List<String> shown = new ArrayList<>();
        ((TextView) card.findViewById(R.id.nb_annonce)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        product("p4", "b2", false);
        idle();
        // That text is "1", b1's own count, not b2's new total of 3, so a product added to another
        // shop never leaks into this row.
        assertEquals(Arrays.asList("1"), shown);
    }

    @Test
    public void visitorSeesHeaderProductsAndMessagesTheShop() {
        shop("b2", "Kin Market", 10);
        product("p1", "b2", false);
        product("p2", "b2", false);
        product("p3", "b1", false);
        DetailleShopActivity activity = openShop("b2");
        View root = activity.findViewById(android.R.id.content);

        // Opening the page raises the stored visit counter from 10 to 11, and the header shows the
        // new value.
        assertEquals(11L, (long) doc("vendeur", "b2").getLong("visiteur"));
        assertEquals("Kin Market", text(root, R.id.shop_name));
        assertEquals("11", text(root, R.id.visiteur_nb));
        // Only b2's two products are counted and listed; p3 belongs to b1.
        assertEquals("2", text(root, R.id.annonce_nb));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_product)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyliste).getVisibility());
        View button = activity.findViewById(R.id.explorer);
        assertEquals("Message", ((TextView) button).getText().toString());

        // The anonymous user is asked to create an account rather than let through; only after
        // login(false) does the same button open the message screen addressed to the shop.
        button.performClick();
        assertTrue(shows(root, "Creer un compte pour continuer"));
        login(false);
        button.performClick();
        Intent next = next(activity, MessageActivity.class);
        assertEquals("b2", next.getStringExtra("id_sender"));
        assertEquals("Kin Market", next.getStringExtra("nom"));

        // A shop with no products shows the empty notice in place of the list.
        shop("b3", "Vide", 0);
        View empty = openShop("b3").findViewById(R.id.emptyliste);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(shows(empty, "Aucun produit pour le moment"));
    }

    @Test
    public void ownerMarksProductSoldOpensItAndEditsTheShop() {
        // The shop id is the signed-in user's own id, so the page opens in owner mode with delete
        // and sold actions on each row.
        shop(uid, "Ma boutique", 0);
        product("p1", uid, false);
        DetailleShopActivity activity = openShop(uid);
        View root = activity.findViewById(android.R.id.content);
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_product)).getChildAt(0);

        row.findViewById(R.id.delete_lyt).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        assertEquals("Voulez-vous vraiment supprimer ce produit?", text(delete.getWindow().getDecorView(), R.id.message_text));
        // Confirming in the delete dialog closes the dialog; the row is reused below for the sold
        // flow.
        delete.findViewById(R.id.positive_button).performClick();
        idle();
        assertEquals(false, delete.isShowing());

        row.findViewById(R.id.sold_lyt).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The message bar goes away by itself after a moment: look for it task by task.
        for (int i = 0; i < 20 && !shows(root, "produit marque comme vendu"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shows(root, "produit marque comme vendu"));
        // The sold flag is written at this path as a boolean true.
        assertEquals(Boolean.TRUE, read("produit_all/produits/p1/vendu"));

        // Tapping the row opens the product detail for that product's id.
        row.performClick();
        assertEquals("p1", next(activity, DetailProductActivity.class).getStringExtra("produit_id"));

        TextView button = activity.findViewById(R.id.explorer);
        // For the owner the action button reads "Modifier" and opens the shop editor with the shop
        // id, where a visitor sees "Message".
        assertEquals("Modifier", button.getText().toString());
        button.performClick();
        assertEquals(uid, next(activity, AddShopActivity.class).getStringExtra("shop_id"));
    }

    @Test
    public void contactTabShowsShopAndCallsOrWhatsappsItsOwnNumbers() {
        shop("b2", "Kin Market", 10);
        DetailleShopActivity activity = openShop("b2");
        activity.findViewById(R.id.tab_contact).performClick();
        idle();
        View root = activity.findViewById(android.R.id.content);

        assertEquals("Kin Market", text(root, R.id.name_text));
        assertEquals("12 av. Kasa-Vubu", text(root, R.id.address_text));
        // The email line is built from the account name stored on the shop.
        assertEquals("ana.lushi@gmail.com", text(root, R.id.email_text));
        assertEquals("05 mars 2024", text(root, R.id.date_text));
        assertEquals("Tout pour la maison", text(root, R.id.description_text));

        // ACTION_DIAL opens the dialer without placing a call. It uses the second stored number,
        // while the messaging link carries the first; both are prefixed with +243.
        activity.findViewById(R.id.call_btn).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+243822222222", dial.getDataString());
        activity.findViewById(R.id.whatsapp_btn).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send?phone=+243811111111&text="));
    }

    @Test
    public void soldTabShowsTheShopsSoldProductsOrSaysThereAreNone() {
        shop("b2", "Kin Market", 10);
        product("p1", "b2", false);
        // p9 is sold but belongs to b1, so b2's sold tab starts empty.
        product("p9", "b1", true);
        DetailleShopActivity activity = openShop("b2");
        activity.findViewById(R.id.tab_vendus).performClick();
        idle();
        TextView empty = activity.findViewById(R.id.emptyliste);
        assertEquals("Aucun produit vendu pour le moment", empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The sold tab keeps listening. A sold product added to b2 while the tab is open shows up
        // after idle and hides the empty notice.
        product("p2", "b2", true);
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_product);
        assertEquals(1, list.getChildCount());
        assertEquals("Chaise p2", text(list.getChildAt(0), R.id.product_name));
        assertEquals(View.GONE, empty.getVisibility());
    }
}

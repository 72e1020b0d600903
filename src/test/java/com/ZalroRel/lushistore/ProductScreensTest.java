/*
 * Robolectric tests for the search screen, the product detail page and the like button. put()
 * seeds a Produit through saveProduct; each test then starts an activity, idles, and follows
 * clicks with next(...) to check the intent each one sends. The search list filters on a looper of
 * its own, so filtered() idles every looper before the main one and only then counts rows. The
 * like test reuses HomeScreenTest's main, home and findCard and checks writes against the uid kept
 * by setUp.
 */
package com.ZalroRel.lushistore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Steps.*;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Activity.DetailProductActivity;
import com.ZalroRel.lushistore.Activity.DetailleShopActivity;
import com.ZalroRel.lushistore.Activity.ImageViewerActivity;
import com.ZalroRel.lushistore.Activity.ListImageActivity;
import com.ZalroRel.lushistore.Activity.MessageActivity;
import com.ZalroRel.lushistore.Activity.ProfilSellerActivity;
import com.ZalroRel.lushistore.Activity.SearchActivity;
import com.ZalroRel.lushistore.Activity.WebpageActivity;
import com.ZalroRel.lushistore.Model.Produit;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.chat.HomeFragment;
import com.google.firebase.database.FirebaseDatabase;

/** Search, the product page, likes. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    /**
     * Id of the anonymous user signed in by setUp; the search test's ownership of s2 and s3 and
     * the like paths are keyed by it.
     */
    private String uid;

    @Before
    public void setUp() {
        reset();
        uid = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
    }

    /**
     * Seeds a product with the given name, seller and regetee flag; the category, the price of
     * 28000 and the remaining fields are fixed, and the images keep the given order.
     */
    private static Produit put(String id, String nom, String vendeur, boolean regetee, String... images) {
        Produit produit = new Produit(nom, "neuf", "01/4/2024",
                "Bon état", id, vendeur, "Animaux", "Chiens", 0, 0, 28000, 1, false, false, regetee, Arrays.asList(images));
        saveProduct(id, produit);
        return produit;
    }

    /** The search filter runs on its own looper: let it, then the main one, finish. */
    private static void filtered(RecyclerView list, int rows) {
        for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
        idle();
        // Counts laid-out children, so the check is on rows actually on screen, not on adapter
        // items.
        assertEquals(rows, list.getChildCount());
    }

    /**
     * Returns the first row that shows name, or null.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * s1 belongs to another seller and s2 and s3 to the current user; s3 is marked regetee, and
     * s2's image is a real upload so that its deletion can be checked in storage.
     */
    @Test
    public void searchFiltersOpensDeletesAndShowsTheRejectedNotice() throws Exception {
        // A three-byte temp file is uploaded to produits/s2.png, and its download URL becomes s2's
        // image.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        StorageReference stored = FirebaseStorage.getInstance().getReference().child("produits/s2.png");
        stored.putFile(Uri.fromFile(photo));
        idle();
        String url = stored.getDownloadUrl().getResult().toString();
        put("s1", "Voiture Toyota", "other", false, "https://img/s1");
        put("s2", "Téléphone Samsung", uid, false, url);
        put("s3", "Vélo", uid, true, "https://img/s3");
        SearchActivity a = start(SearchActivity.class, new Intent().putExtra("ordre", "id_product"));
        idle();
        RecyclerView list = a.findViewById(R.id.recycler_search);
        filtered(list, 3);
        // Rows owned by another seller hide the delete control.
        assertEquals(View.GONE, row(list, "Voiture Toyota").findViewById(R.id.delete_lyt).getVisibility());
        // the price as this adapter computes it (28000 / 2000)
        assertTrue(shows(row(list, "Voiture Toyota"), "14 $"));

        // Filtering (on a worker thread on a device) leaves the shown list to publishResults.
        ReflectionHelpers.callInstanceMethod(a.adapter.getFilter(), "performFiltering", ClassParameter.from(CharSequence.class, "VOIT"));
        assertEquals(3, a.adapter.getItemCount());
        ((EditText) a.findViewById(R.id.search_input)).setText("VOIT");
        filtered(list, 1);
        list.getChildAt(0).performClick();
        idle();
        // Opening a row raises the product's vue from 0 to 1 and opens DetailProductActivity with
        // its id.
        assertEquals(1L, read("produit_all/produits/s1/vue"));
        assertEquals("s1", next(a, DetailProductActivity.class).getStringExtra("produit_id"));
        ((EditText) a.findViewById(R.id.search_input)).setText("");
        // Clearing the input brings back all three rows.
        filtered(list, 3);

        // Deleting goes through a confirmation dialog; its positive button removes the document
        // and the uploaded image, and the list drops to two rows.
        row(list, "Téléphone Samsung").findViewById(R.id.delete_lyt).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Voulez-vous continuer ?", ((TextView) confirm.findViewById(R.id.message_text)).getText().toString());
        confirm.findViewById(R.id.positive_button).performClick();
        idle();
        assertNull(read("produit_all/produits/s2"));
        // The download URL no longer resolves, so the stored file is gone.
        assertFalse(stored.getDownloadUrl().isSuccessful());
        filtered(list, 2);

        // A regetee product opens a notice quoting its name in « » instead of the product page;
        // the rules button there opens WebpageActivity and closes the notice.
        row(list, "Vélo").performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(R.id.txt_regete)).getText().toString().contains("« Vélo »"));
        notice.findViewById(R.id.btn_regle_diffusion).performClick();
        assertEquals("https://store.example/rules", next(a, WebpageActivity.class).getStringExtra("lien"));
        assertFalse(notice.isShowing());
    }

    /**
     * Seeds seller v1 with a whatsapp number and an empty call number, plus two of its products:
     * d1 with two images and d2 with one.
     */
    @Test
    public void productPagePhotosSellerContactAndBack() {
        Map<String, Object> seller = new HashMap<>();
        seller.put("nom_complet", "Ana Mbuyi");
        seller.put("nume_whatsapp", "811111111");
        seller.put("nume_appel", "");
        seller.put("theme_color", "-16776961");
        FirebaseFirestore.getInstance().collection("vendeur").document("v1").set(seller);
        put("d1", "Chien berger", "v1", false, "https://img/d1a", "https://img/d1b");
        put("d2", "Chat", "v1", false, "https://img/d2");
        DetailProductActivity a = start(DetailProductActivity.class,
                new Intent().putExtra("produit_id", "d1").putExtra("vendeur_id", "v1"));
        idle();
        assertEquals("Chien berger", ((TextView) a.findViewById(R.id.product_name)).getText().toString());
        // With nume_appel empty, num_appelle holds the whatsapp number.
        assertEquals("811111111", a.num_appelle);

        // For a product with two images, the main image opens ListImageActivity with both URLs in
        // order, and the second thumbnail opens that image alone.
        a.findViewById(R.id.image_principal).performClick();
        assertEquals(Arrays.asList("https://img/d1a", "https://img/d1b"), next(a, ListImageActivity.class).getSerializableExtra("images"));
        ((RecyclerView) a.findViewById(R.id.recycler_images)).getChildAt(1).performClick();
        assertEquals("https://img/d1b", next(a, ImageViewerActivity.class).getStringExtra("lien_image"));
        a.findViewById(R.id.seller_name).performClick();
        Intent profile = next(a, ProfilSellerActivity.class);
        ProfilSellerActivity p = start(ProfilSellerActivity.class, profile);
        idle();
        // The profile lists both of v1's products.
        assertEquals(2, p.products.size());
        assertEquals("Ana Mbuyi", ((TextView) p.findViewById(R.id.seller_name)).getText().toString());

        // Without an account, the message option shows a prompt and starts nothing; after
        // login(false) it opens MessageActivity for v1.
        a.findViewById(R.id.btn_contact).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_message).performClick();
        assertTrue(shows(a.getWindow().getDecorView(), "Creer un compte pour continuer"));
        assertNull(shadowOf(a).getNextStartedActivity());
        login(false);
        a.findViewById(R.id.btn_contact).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_message).performClick();
        assertEquals("v1", next(a, MessageActivity.class).getStringExtra("id_sender"));
        a.findViewById(R.id.btn_contact).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_call).performClick();
        // The call option dials the stored number with +243 in front.
        assertEquals("tel:+243811111111", shadowOf(a).getNextStartedActivity().getData().toString());
        a.findViewById(R.id.btn_shop).performClick();
        // The shop button passes theme_color on as theme unchanged.
        assertEquals("-16776961", next(a, DetailleShopActivity.class).getStringExtra("theme"));
        a.findViewById(R.id.back_btn).performClick();
        assertTrue(a.isFinishing());

        // With a single image, the main image opens ImageViewerActivity directly and skips the
        // list.
        DetailProductActivity one = start(DetailProductActivity.class,
                new Intent().putExtra("produit_id", "d2").putExtra("vendeur_id", "v1"));
        idle();
        one.findViewById(R.id.image_principal).performClick();
        assertEquals("https://img/d2", next(one, ImageViewerActivity.class).getStringExtra("lien_image"));
    }

    @Test
    public void likeIsWrittenThenRemovedAndNeedsAnAccount() {
        put("l1", "Table", "other", false, "https://img/l1");
        MainActivity a = HomeScreenTest.main();
        HomeFragment home = HomeScreenTest.home(a);
        View like = HomeScreenTest.findCard(home.binding.primaryList, "Table").findViewById(R.id.like_icone);
        // An anonymous user only gets a toast, and nothing is written under like/l1.
        like.performClick();
        assertEquals("Vous devez vous connecter pour aimer un produit", ShadowToast.getTextOfLatestToast());
        assertNull(read("like/l1"));
        login(false);
        // After login(false), a click writes true at like/l1/<uid> and the count shows 1; a second
        // click removes the entry.
        like.performClick();
        idle();
        assertEquals(true, read("like/l1/" + uid));
        assertEquals("1", ((TextView) HomeScreenTest.findCard(home.binding.primaryList, "Table").findViewById(R.id.nb_like)).getText().toString());
        like.performClick();
        idle();
        assertNull(read("like/l1/" + uid));

        // Bound again to another product, the row follows that product's likes only.
        Produit chair = put("l2", "Chaise", "other", false, "https://img/l2");
        View card = HomeScreenTest.findCard(home.binding.primaryList, "Table");
        // The first adapter item is replaced by chair and the adapter redrawn, so the same card
        // view now shows Chaise.
        home.productAdapter.getListe_produit().set(0, chair);
        home.productAdapter.notifyDataSetChanged();
        idle();
        assertTrue(shows(card, "Chaise"));
        // A new like on l1 by another user leaves the card's count at 0, since the card now
        // follows l2 only.
        FirebaseDatabase.getInstance().getReference("like").child("l1").child("other").setValue(true);
        idle();
        assertEquals("0", ((TextView) card.findViewById(R.id.nb_like)).getText().toString());
    }
}

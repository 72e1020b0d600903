/*
 * Drives the shop and product forms through Robolectric and then reads back the stored documents,
 * preferences, toasts and views. Each test fills fields with the testing.Steps helpers and answers
 * every screen the form starts for a result: map, image picker, cropper and dialogs. setUp clears
 * state and signs up a user whose uid keys the "vendeur" document that each shop test checks.
 * Calls to idle let the asynchronous reads and writes finish before any assertion.
 */
package com.ZalroRel.lushistore.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Steps.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Model.Boutique;
import com.ZalroRel.lushistore.Model.Coordonne;
import com.ZalroRel.lushistore.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;


/** Add or edit a shop (colour, image, place on the map) and add a product. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopFormsTest {
    /**
     * The uid of the signed-up account, which is also the id the shop is saved under.
     */
    private String uid;

    @Before
    public void setUp() {
        reset();
        // The account is created and signed in before each test so the forms see a current user.
        // The local part of its email later appears as id_admin.
        uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana.b@gmail.com", "secret1").getResult().getUser().getUid();
    }

    /**
     * Reads the error set on a field. A field with no error yields null rather than a string, so
     * the assertions can compare either way.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Writes a real 4x4 PNG into the cache directory and returns its file Uri, so image loading
     * and cropping get a file they can decode.
     */
    private static Uri png(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Fills every required field with valid values in the order the form checks them, then answers
     * the map screen with coordinates. A save right after this passes validation.
     */
    private static void fillShop(AddShopActivity activity) {
        type(activity, R.id.shop_name, "Kin Market");
        type(activity, R.id.description, "Meubles");
        type(activity, R.id.address, "12 av. Kasa-Vubu");
        type(activity, R.id.phone_number, "812345678");
        type(activity, R.id.whatsapp_number, "912345678");
        activity.findViewById(R.id.btn_location).performClick();
        answer(activity, new Intent().putExtra("latitude", -4.3).putExtra("longitude", 15.3));
    }

    @Test
    public void addShopChecksEachFieldThenSavesTheShop() {
        AddShopActivity activity = start(AddShopActivity.class, new Intent().putExtra("create", true));
        View save = activity.findViewById(R.id.btn_save);
        // Each save stops at the first failing field, so every step fills one field and clicks
        // again to reach the next check.
        save.performClick();
        assertEquals("Nom de la boutique est requis", error(activity, R.id.shop_name));
        type(activity, R.id.shop_name, "Kin Market");
        save.performClick();
        assertEquals("Description de la boutique est requise", error(activity, R.id.description));
        type(activity, R.id.description, "Meubles");
        save.performClick();
        assertEquals("Adresse de la boutique est requise", error(activity, R.id.address));
        type(activity, R.id.address, "12 av. Kasa-Vubu");
        save.performClick();
        assertEquals("Numéro de téléphone de la boutique est requis", error(activity, R.id.phone_number));
        // Five digits pass the required check but fail the nine-digit rule. That rule is shown as
        // a message rather than as a field error.
        type(activity, R.id.phone_number, "81234");
        save.performClick();
        assertTrue(shows(activity, "Votre numéro doit comporter 9 chiffres"));
        type(activity, R.id.phone_number, "812345678");
        save.performClick();
        assertEquals("Numéro de téléphone whatsapp", error(activity, R.id.whatsapp_number));
        type(activity, R.id.whatsapp_number, "912345678");
        save.performClick();
        assertTrue(shows(activity, "Veuillez choisir un emplacement sur la carte."));
        // With no location chosen, the save writes nothing.
        assertEquals(false, doc("vendeur", uid).exists());

        activity.findViewById(R.id.btn_location).performClick();
        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyMapsActivity.class.getName(), map.intent.getComponent().getClassName());
        // The map's result goes straight to the form. These latitude and longitude values later
        // appear under "coordonne".
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("latitude", -4.3).putExtra("longitude", 15.3));
        save.performClick();
        idle();

        DocumentSnapshot doc = doc("vendeur", uid);
        assertEquals("Kin Market", doc.getString("nom_complet"));
        // The admin id is the part of the signed-up email before the @.
        assertEquals("ana.b", doc.getString("id_admin"));
        assertEquals(-4.3, (Double) ((Map) doc.get("coordonne")).get("latitude"), 0);
        // The default colour is the colour, not its resource id.
        String primary = String.valueOf(activity.getColor(R.color.primary));
        assertEquals(primary, doc.getString("theme_color"));
        // The same colour string is kept in preferences as "theme", and the seller flag is set
        // there as well.
        assertEquals(primary, prefs().getString("theme", null));
        assertTrue(prefs().getBoolean("isVendeur", false));
        assertTrue(shows(activity, "Boutique ajoutée avec succès"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedAndCroppedImageIsShownAndSavedWithTheShop() throws Exception {
        AddShopActivity activity = start(AddShopActivity.class);
        fillShop(activity);
        activity.findViewById(R.id.shop_image).performClick();
        // The image click opens a content picker. It is only peeked here, so the pick can still be
        // answered below.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());
        answer(activity, new Intent().setData(png("picked.png")));
        // Answering the pick makes the form start the cropper for a result. The test runs
        // UCropActivity on that intent and passes its result code and intent back, as the system
        // would.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        UCropActivity cropper = start(UCropActivity.class, crop.intent);
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(activity.hasImage);
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.shop_image)).getDrawable() != null);

        activity.findViewById(R.id.btn_save).performClick();
        idle();
        String url = doc("vendeur", uid).getString("profil_vendeur");
        // The image is stored under Photo/Boutique with the uid as its name, and the saved url
        // must be a file: url ending that way.
        assertTrue(url, url.startsWith("file:") && url.endsWith("Photo/Boutique/" + uid + ".png"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editShopFillsTheFormAndUpdatesTheShop() {
        // The stored colour string is the signed int form of 0xFF0000FF, which the header shows
        // once the form loads. The visitor count and date are there to check that an update keeps
        // them.
        FirebaseFirestore.getInstance().collection("vendeur").document(uid).set(new Boutique(uid, "ana.b", "Kin Market", "Meubles",
                "912345678", "812345678", new Coordonne("12 av. Kasa-Vubu", -4.3, 15.3), "", "-16776961", "05/3/2024", 7));
        // The "shop_id" extra opens the form in edit mode for that document. The document loads
        // asynchronously, hence the idle.
        AddShopActivity activity = start(AddShopActivity.class, new Intent().putExtra("shop_id", uid));
        idle();
        assertEquals("Kin Market", ((EditText) activity.findViewById(R.id.shop_name)).getText().toString());
        // The location text is visible because the stored shop already has coordinates.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.location_text).getVisibility());
        assertEquals(0xFF0000FF, ((ColorDrawable) activity.findViewById(R.id.header).getBackground()).getColor());

        type(activity, R.id.description, "Meubles et déco");
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        DocumentSnapshot doc = doc("vendeur", uid);
        assertEquals("Meubles et déco", doc.getString("description"));
        // Fields the form does not edit keep their stored values after the update.
        assertEquals(7L, (long) doc.getLong("visiteur"));
        assertEquals("05/3/2024", doc.getString("date"));
        assertTrue(shows(activity, "Boutique mise à jour avec succès"));
    }

    @Test
    public void chosenColourBecomesTheShopColour() {
        AddShopActivity activity = start(AddShopActivity.class);
        activity.findViewById(R.id.accent_view).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View content = picker.getWindow().getDecorView();
        assertTrue(find(content, "Selectionner une couleur").isShown());
        // The swatch grid is the second child of the title's parent. Its first child is a row, and
        // the third swatch in that row is clicked.
        View grid = ((ViewGroup) ((TextView) content.findViewById(R.id.title)).getParent()).getChildAt(1);
        ((ViewGroup) ((RecyclerView) grid).getChildAt(0)).getChildAt(2).performClick();
        // The choice takes effect only on OK, which sets themeColor and the accent background.
        find(content, "OK").performClick();

        assertEquals(0xFF9C27B0, activity.themeColor);
        assertEquals(0xFF9C27B0, ((ColorDrawable) activity.findViewById(R.id.accent_view).getBackground()).getColor());
    }

    @Test
    public void mapsMarkYourPositionAndReturnTheTappedPlace() {
        // Granting fine location and simulating a GPS fix lets both map screens put the "Votre
        // position" marker at that point.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-4.32);
        here.setLongitude(15.31);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);

        MyMapsActivity maps = start(MyMapsActivity.class);
        idle();
        assertEquals("Votre position", maps.map.markers.get(0).title);
        assertEquals(new LatLng(-4.32, 15.31), maps.map.cameraTarget);
        // A tap replaces the selection, and confirming returns the tapped point rather than the
        // device's position.
        maps.map.clickListener.onMapClick(new LatLng(-4.4, 15.2));
        maps.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(maps).getResultCode());
        assertEquals(-4.4, shadowOf(maps).getResultIntent().getDoubleExtra("latitude", 0), 0);

        AdressMapsActivity address = start(AdressMapsActivity.class);
        idle();
        assertEquals("Votre position", address.map.markers.get(0).title);
        address.map.clickListener.onMapClick(new LatLng(-4.5, 15.1));
        ((View) address.binding.titleView).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        assertEquals(15.1, shadowOf(address).getResultIntent().getDoubleExtra("longitude", 0), 0);
        assertTrue(address.isFinishing());
    }

    @Test
    public void addProductUploadsItsImagesAndWritesOneProduct() throws Exception {
        AddProductActivity activity = start(AddProductActivity.class);
        for (String name : new String[] {"a.png", "b.png", "c.png"}) {
            activity.findViewById(R.id.btn_add_image).performClick();
            answer(activity, new Intent().setData(png(name)));
        }
        RecyclerView images = activity.findViewById(R.id.images_list);
        // Removing the third image leaves two, and only those two are uploaded with the product.
        images.getChildAt(2).findViewById(R.id.remove_image).performClick();
        assertEquals(2, images.getChildCount());

        activity.findViewById(R.id.category_input).performClick();
        ((RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.categoryName).getParent().getParent())).getChildAt(0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // The field shows category and sub-category joined by a dash. On save they are split and
        // stored as two values.
        assertEquals("Immobilier-Terrain", ((TextView) activity.findViewById(R.id.category_input)).getText().toString());
        activity.findViewById(R.id.option_checkbox).performClick();
        // Ticking the option shows its input, and the product is then saved with livraison true.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.option_input).getVisibility());
        type(activity, R.id.name_input, "Parcelle");
        type(activity, R.id.etat_input, "neuf");
        type(activity, R.id.description_input, "500 m2 à Ngaliema");
        type(activity, R.id.price_input, "28000");
        activity.findViewById(R.id.btn_save).performClick();
        idle();

        // Exactly one product is written under produit_all/produits, so the test reads the only
        // value without knowing its key.
        Map products = (Map) read("produit_all/produits");
        assertEquals(1, products.size());
        Map product = (Map) products.values().iterator().next();
        assertEquals("Parcelle", product.get("nom"));
        assertEquals("neuf", product.get("etat"));
        assertEquals("500 m2 à Ngaliema", product.get("description"));
        // The price text "28000" is stored as the number 28000, a long.
        assertEquals(28000L, product.get("prix"));
        assertEquals("Immobilier", product.get("categorie"));
        assertEquals("Terrain", product.get("sousCategorie"));
        assertEquals(true, product.get("livraison"));
        assertEquals(2, ((Map) product.get("images")).size());
        assertEquals("Produit ajouté avec succès", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedImageUploadShowsItsMessageAndHidesTheLoader() {
        AddProductActivity activity = start(AddProductActivity.class);
        activity.findViewById(R.id.btn_add_image).performClick();
        // Pointing at a file that does not exist makes the image upload fail.
        answer(activity, new Intent().setData(Uri.fromFile(new File("/nonexistent/x.png"))));
        // Setting the category text through the binding skips the two category dialogs.
        activity.getBinding().categoryInput.setText("Animaux-Chiens");
        type(activity, R.id.name_input, "Chiot");
        type(activity, R.id.price_input, "50000");
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erreur lors du téléchargement de l'image: "));
        // On failure the toast shows the upload error after a fixed prefix, and the progress
        // layout is hidden again.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_layout).getVisibility());
    }
}

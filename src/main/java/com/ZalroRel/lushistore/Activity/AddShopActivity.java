/*
 * Creates or edits a seller's shop, which is stored as a Firestore document plus an image in
 * Firebase Storage. onCreate picks the mode from the extra and, when editing, loads the stored
 * Boutique asynchronously into shop. buildBoutique then combines the form with that stored record
 * into a new Boutique. There are two save paths: uploadAndSave uploads the cropped image first and
 * passes its download URL on, while saveShop merges a Boutique straight into the document. Picking
 * an image takes two activity results, first the picker and then UCrop, and only the crop result
 * sets imageUri and hasImage.
 */
package com.ZalroRel.lushistore.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ZalroRel.lushistore.Model.Boutique;
import com.ZalroRel.lushistore.Model.Coordonne;
import com.ZalroRel.lushistore.databinding.ActivityAddShopBinding;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.async.CallbackWrapper;
import app.listeners.AddShopClickListener;
import app.listeners.AddShopFailureListener;
import app.listeners.AddShopSaveCallback;
import app.shop.SuccessCallbackListener;
import androidx.appcompat.app.AppCompatActivity;
import session.UserSession;
import text.StringUtils;

/**
 * Creates the user's shop (extra "create", shop id = the user's uid) or edits the shop of the extra
 * "shop_id": the form of AddShopClickListener (0 colour, 1 image, 2 place on the map, 3 save,
 * other back); the shop is the document vendeur/<id>, its image Photo/Boutique/<id>.png in Storage.
 */
public final class AddShopActivity extends AppCompatActivity {
    public ActivityAddShopBinding binding;
    public boolean isEditMode;
    /**
     * Set only when a crop result has arrived.
     */
    public boolean hasImage;
    /**
     * buildBoutique stores the colour as its decimal string via String.valueOf. For example, the
     * opaque colour 0xFFFF0000 is saved as "-65536".
     */
    public int themeColor;
    /**
     * Both coordinates stay 0.0 until a place comes back from the map, so saving before that
     * stores 0.0, 0.0.
     */
    public double latitude;
    public double longitude;
    /**
     * The image URL that buildBoutique writes. It defaults to empty, so a shop saved without an
     * image gets an empty string.
     */
    public String profileImage = "";
    /** The uploaded image's URL (CallbackWrapper 4 also puts it in the saved shop). */
    public String profileImageUrl;
    public Uri imageUri;
    public String shopId;
    /** The stored shop in edit mode: its date, visits and admin id are kept on save. */
    public Boutique shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddShopBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.accentView.setOnClickListener(new AddShopClickListener(this, 0));
        binding.shopImage.setOnClickListener(new AddShopClickListener(this, 1));
        binding.locationButton.setOnClickListener(new AddShopClickListener(this, 2));
        binding.saveButton.setOnClickListener(new AddShopClickListener(this, 3));
        binding.back.setOnClickListener(new AddShopClickListener(this, 4));
        String id = getIntent().getStringExtra("shop_id");
        // Without the extra, the user's own uid becomes the shop id, so creating always targets
        // the same document for a given user.
        isEditMode = id != null;
        shopId = isEditMode ? id : UserSession.getUserId();
        if (isEditMode) {
            binding.loading.frame.setVisibility(View.VISIBLE);
            Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection("vendeur").document(id).get();
            // This listener is registered before the one that fills the form. If the document does
            // not exist, toObject returns null and shop stays null, so buildBoutique falls back to
            // the values for a new shop.
            task.addOnSuccessListener(snapshot -> shop = snapshot.toObject(Boutique.class));
            task.addOnSuccessListener(new SuccessCallbackListener(0, new AddShopSaveCallback(this, 0)))
                    .addOnFailureListener(new AddShopFailureListener(this, 0));
        }
    }

    /** The shop as the form shows it. */
    public final Boutique buildBoutique() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String email = user != null ? user.getEmail() : null;
        // The admin id is the stored one when editing. Otherwise it is the part of the email
        // before '@', or an empty string when there is no signed-in user or no email.
        String admin = shop != null ? shop.getId_admin() : email != null ? StringUtils.substringBefore(email, "@") : "";
        // When editing, the stored date is kept. A new shop gets today's date as day/month/year,
        // with the month not zero-padded.
        String date = shop != null ? shop.getDate() : new SimpleDateFormat("dd/M/yyyy").format(new Date());
        return new Boutique(shopId, admin, binding.shopName.getText().toString(), binding.description.getText().toString(),
                binding.whatsappNumber.getText().toString(), binding.phoneNumber.getText().toString(),
                new Coordonne(binding.address.getText().toString(), latitude, longitude), profileImage,
                String.valueOf(themeColor), date, shop != null ? shop.getVisiteur() : 0L);
    }

    /** Uploads the picked image, then saves the shop with its URL (CallbackWrapper 4). */
    public final void uploadAndSave(Boutique boutique) {
        binding.loading.frame.setVisibility(View.VISIBLE);
        // The path is named after the shop id, so a new upload for the same shop overwrites the
        // previous image.
        StorageReference ref = FirebaseStorage.getInstance().getReference().child("Photo/Boutique/" + boutique.getId_boutique() + ".png");
        // onSuccessTask chains the download-URL request after the upload, so the success listener
        // receives the URL. A failure in either step reaches AddShopFailureListener mode 3.
        ref.putFile(imageUri).onSuccessTask(snapshot -> ref.getDownloadUrl())
                .addOnSuccessListener(new SuccessCallbackListener(4, new CallbackWrapper(4, this, boutique)))
                .addOnFailureListener(new AddShopFailureListener(this, 3));
    }

    /** Merged into vendeur/<id>, so the seller's registration fields stay. */
    public final void saveShop(Boutique boutique) {
        binding.loading.frame.setVisibility(View.VISIBLE);
        // The document is chosen by the Boutique's own id, not by shopId; buildBoutique sets both
        // to the same value.
        FirebaseFirestore.getInstance().collection("vendeur").document(boutique.getId_boutique()).set(boutique, SetOptions.merge())
                .addOnSuccessListener(new SuccessCallbackListener(1, new AddShopSaveCallback(this, 1)))
                .addOnFailureListener(new AddShopFailureListener(this, 2));
    }

    /** The place from MyMapsActivity (request 1), the picked image (cropped, then shown). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled activity or a missing result Intent ends here, whichever of the three
        // requests it answers.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request code 1 must stay distinct from UserSession.PICK_IMAGE_REQUEST and
        // UCrop.REQUEST_CROP, because the branches are tested in this order.
        if (requestCode == 1) {
            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            binding.locationView.setText(latitude + ", " + longitude);
            binding.locationView.setVisibility(View.VISIBLE);
        } else if (requestCode == UserSession.PICK_IMAGE_REQUEST && data.getData() != null) {
            // The crop always writes to the same cache file, so each new crop overwrites the last
            // one. Its result comes back as a second onActivityResult with UCrop.REQUEST_CROP.
            UCrop.of(data.getData(), Uri.fromFile(new File(getCacheDir(), "boutique.png"))).start(this);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            imageUri = UCrop.getOutput(data);
            binding.shopImage.setImageURI(imageUri);
            hasImage = true;
        }
    }
}

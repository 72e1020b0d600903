/*
 * Collects a product's photos and fields, then on save uploads each picked image to Firebase
 * Storage and lets the upload callbacks write the product to the Realtime Database. The picked
 * Uris live in imageUris, which both the horizontal image list's adapter and save() read, so every
 * change to that list must be followed by notifyDataSetChanged. Choosing a category takes two
 * steps: showCategories keeps its sheet in categoryDialog, and showSubCategories dismisses that
 * sheet before opening the sub-category list, so it must only run after showCategories.
 */
package com.ZalroRel.lushistore.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Adapter.AddProductImagesAdapter;
import com.ZalroRel.lushistore.Adapter.CategoryAdapter;
import com.ZalroRel.lushistore.R;
import com.ZalroRel.lushistore.databinding.ActivityAddProductBinding;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.dialog.BottomDialog;
import app.listeners.AddProductFailureListener;
import app.listeners.CategoryPickerListener;
import app.listeners.CheckedChangeDispatcher;
import app.listeners.ImageUploadCallback;
import app.shop.SuccessCallbackListener;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.Unit;
import session.UserSession;

/**
 * Adds a product: images (removable), name, state, description, price, a category and sub-category
 * ("<cat>-<sub>") and the delivery box with its field. Saving uploads every image
 * (ImageUploadCallback), then ProductUploadCallback writes one Produit under produit_all/produits.
 */
public final class AddProductActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int initMarker = 0;
    public ActivityAddProductBinding binding;
    /**
     * Picked images in pick order. The adapter holds this same list instance, so images are added
     * here and then announced to it.
     */
    public final ArrayList<Uri> imageUris = new ArrayList<>();
    public AddProductImagesAdapter imagesAdapter;
    /**
     * Set by showCategories and dismissed by showSubCategories. It is null until the first
     * category sheet is shown.
     */
    public BottomDialog categoryDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddProductBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        imagesAdapter = new AddProductImagesAdapter(this, imageUris);
        binding.imagesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.imagesList.setAdapter(imagesAdapter);
        binding.optionCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
        binding.back.setOnClickListener(this);
        binding.addImageButton.setOnClickListener(this);
        binding.categoryInput.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
    }

    public final ActivityAddProductBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Any view not matched below falls through to onBackPressed, the back arrow included. A
        // new clickable view registered with this listener therefore needs its own branch.
        int id = v.getId();
        if (id == R.id.btn_add_image) {
            UserSession.openImagePicker(this);
        } else if (id == R.id.category_input) {
            showCategories();
        } else if (id == R.id.btn_save) {
            save();
        } else {
            onBackPressed();
        }
    }

    /** The categories in a bottom sheet; a pick opens its sub-categories. */
    public final void showCategories() {
        RecyclerView list = new RecyclerView(this);
        // The adapter's callback is a Kotlin function, so the lambda must return Unit.INSTANCE
        // after handing the picked category on.
        list.setAdapter(new CategoryAdapter(getResources().getStringArray(R.array.categories), category -> {
            showSubCategories(category);
            return Unit.INSTANCE;
        }));
        // A fresh sheet is built on every call. The field keeps only the latest one, and that is
        // the one showSubCategories dismisses.
        categoryDialog = new BottomDialog(this);
        categoryDialog.setContentView(list);
        categoryDialog.show();
    }

    /** The sub-categories of the category; a pick writes "<category>-<sub>" (CategoryPickerListener). */
    public final void showSubCategories(String category) {
        categoryDialog.dismiss();
        // Sub-category lists are matched to categories by position: the picked name's index in
        // R.array.categories selects the same index in R.array.sub_categories, whose entries
        // reference string arrays. For example, the third category (index 2) reads the array
        // referenced by the third entry. Both resources must keep the same order and length.
        int index = Arrays.asList(getResources().getStringArray(R.array.categories)).indexOf(category);
        TypedArray subArrays = getResources().obtainTypedArray(R.array.sub_categories);
        String[] subCategories = getResources().getStringArray(subArrays.getResourceId(index, 0));
        // The TypedArray is only needed for the one resource id, so it is returned to the system
        // as soon as that id has been read.
        subArrays.recycle();
        new AlertDialog.Builder(this).setTitle(category)
                .setItems(subCategories, new CategoryPickerListener(subCategories, this, category)).show();
    }

    /**
     * Uploads every image under Produits/<uid>/; the last URL in writes the product. Without an image
     * nothing is written, and the price is read as a whole number, so both are asked for first.
     */
    public final void save() {
        if (imageUris.isEmpty()) {
            Toast.makeText(this, "Veuillez ajouter au moins une image", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only emptiness is checked here; the text is not parsed at this point.
        if (binding.amountInput.getText().toString().isEmpty()) {
            binding.amountInput.setError("Prix du produit est requis");
            return;
        }
        // Nothing in this method hides the overlay again, so it stays up after save() returns.
        binding.progressLayout.frame.setVisibility(View.VISIBLE);
        DatabaseReference database = FirebaseDatabase.getInstance().getReference("produit_all");
        // A new list is made for every save, so URLs from an earlier attempt never count toward
        // this one. The list is shared by all of this save's upload callbacks.
        ArrayList urls = new ArrayList();
        // ImageUploadCallback's "category" argument lands in Produit.date.
        String date = new SimpleDateFormat("dd/M/yyyy").format(new Date());
        StorageReference folder = FirebaseStorage.getInstance().getReference().child("Produits/" + UserSession.getUserId());
        // The time is read once before the loop so every image of this save shares the same
        // prefix, and the index keeps the names distinct. With three images the objects are
        // T_0.png, T_1.png and T_2.png in the user's folder.
        long time = System.currentTimeMillis();
        for (int i = 0; i < imageUris.size(); i++) {
            StorageReference ref = folder.child(time + "_" + i + ".png");
            // All uploads are started without waiting for one another, so they can finish in any
            // order. Each failure is reported on its own through AddProductFailureListener.
            ref.putFile(imageUris.get(i))
                    .addOnSuccessListener(new SuccessCallbackListener(5, new ImageUploadCallback(ref, urls, database, this, date, 1)))
                    .addOnFailureListener(new AddProductFailureListener(this, 0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a data Uri is kept, so cancelling the picker leaves
        // the list unchanged. Picking the same image twice adds it twice.
        if (requestCode == UserSession.PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUris.add(data.getData());
            imagesAdapter.notifyDataSetChanged();
        }
    }
}

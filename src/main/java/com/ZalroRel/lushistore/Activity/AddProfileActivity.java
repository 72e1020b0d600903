/*
 * Lets the user pick a profile photo, preview it and upload it, or skip the step. All three
 * buttons route through ProfileClickListener and are told apart by the mode number given in
 * onCreate. The upload button only becomes visible after a photo has been picked, so imageUri is
 * already set by the time it can be pressed.
 */
package com.ZalroRel.lushistore.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners.ProfileClickListener;

import com.ZalroRel.lushistore.databinding.ActivityAddProfileBinding;
import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import androidx.appcompat.app.AppCompatActivity;
import session.UserSession;

/**
 * Profile photo step: a click on the photo picks one (ProfileClickListener 1), the upload button
 * then sends it (any other mode), "Passer" goes to the main screen (mode 0).
 */
public final class AddProfileActivity extends AppCompatActivity {
    public static final int initMarker = 0;
    public static final int status = 0;
    public ActivityAddProfileBinding binding;
    /** The chosen photo, null until one is picked. */
    public Uri imageUri;
    /**
     * Points at the Storage root. It is set in onCreate, before any of the listeners can fire.
     */
    public StorageReference storageReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        storageReference = FirebaseStorage.getInstance().getReference();
        binding.skipButton.setOnClickListener(new ProfileClickListener(this, 0));
        // Only the photo opens the picker. The upload button's listener exists from the start, but
        // the button is hidden until onActivityResult shows it.
        binding.profileImage.setOnClickListener(new ProfileClickListener(this, 1));
        binding.uploadButton.setOnClickListener(new ProfileClickListener(this, 2));
    }

    public final ActivityAddProfileBinding getBinding() {
        return binding;
    }

    /** The picked photo is shown and the upload button appears. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UserSession.PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            // Picking again replaces both imageUri and the preview; the upload button simply stays
            // visible.
            Glide.with(this).load(imageUri).into(binding.profileImage);
            binding.uploadButton.setVisibility(View.VISIBLE);
        }
    }
}

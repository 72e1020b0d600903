/*
 * Fills the name input from the DATA_PREFERENCE preferences, or leaves it empty when no name is
 * stored. Going back and saving are handled by EditProfileClickListener modes 0 and 1. A
 * MainViewModel is obtained in onCreate for this screen.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.EditProfileClickListener;
import app.viewmodel.MainViewModel;

import com.ZalroRel.lushistore.databinding.ActivityEditProfiileBinding;

import androidx.appcompat.app.AppCompatActivity;

/** Edits the display name (users/{uid}.name), shown with the name kept in the preferences. */
public final class EditProfiileActivity extends AppCompatActivity {
    public static final int classInit = 0;
    public ActivityEditProfiileBinding binding;
    public MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfiileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The view model is scoped to this activity, so the same instance survives a configuration
        // change.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.nameInput.setText(getSharedPreferences("DATA_PREFERENCE", MODE_PRIVATE).getString("name", ""));
        binding.backBtn.setOnClickListener(new EditProfileClickListener(this, 0));
        binding.btnSave.setOnClickListener(new EditProfileClickListener(this, 1));
    }

    public final ActivityEditProfiileBinding getBinding() {
        return binding;
    }
}

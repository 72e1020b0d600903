/*
 * Inflates activity_edit_profiile and checks back_btn, btn_save, name_input and progress in that
 * order, stopping at the first missing one. id tracks the lookup in progress, so the thrown
 * NullPointerException names the view that was absent. The button found is stored under two field
 * names.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ZalroRel.lushistore.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/** Binding of activity_edit_profiile; the save button is read as saveButton and as btnSave. */
public final class ActivityEditProfiileBinding {
    public final LinearLayout root;
    public final ImageView backBtn;
    public final MaterialButton btnSave;
    /**
     * Alias of btnSave: both fields hold the same button, so a click listener set through one
     * replaces any listener set through the other.
     */
    public final MaterialButton saveButton;
    public final TextInputEditText nameInput;
    public final CircularProgressIndicator progress;

    private ActivityEditProfiileBinding(LinearLayout root, ImageView backBtn, MaterialButton btnSave, TextInputEditText nameInput, CircularProgressIndicator progress) {
        this.root = root;
        this.backBtn = backBtn;
        this.btnSave = btnSave;
        this.saveButton = btnSave;
        this.nameInput = nameInput;
        this.progress = progress;
    }

    public static ActivityEditProfiileBinding inflate(LayoutInflater inflater) {
        // No parent and not attached; the caller attaches root.
        View root = inflater.inflate(R.layout.activity_edit_profiile, null, false);
        int id = R.id.back_btn;
        ImageView backBtn = ViewBindings.findChildViewById(root, id);
        if (backBtn != null) {
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(root, id);
            if (btnSave != null) {
                id = R.id.name_input;
                TextInputEditText nameInput = ViewBindings.findChildViewById(root, id);
                if (nameInput != null) {
                    id = R.id.progress;
                    CircularProgressIndicator progress = ViewBindings.findChildViewById(root, id);
                    if (progress != null) {
                        // The cast assumes a LinearLayout root; any other top element throws
                        // ClassCastException here.
                        return new ActivityEditProfiileBinding((LinearLayout) root, backBtn, btnSave, nameInput, progress);
                    }
                }
            }
        }
        // Reached only after a failed lookup. Example: back_btn and btn_save exist but name_input
        // does not, so id is R.id.name_input and progress is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

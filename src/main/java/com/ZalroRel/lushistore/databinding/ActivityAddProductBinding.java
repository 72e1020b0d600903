/*
 * Inflates activity_add_product and resolves its child views by id, throwing a
 * NullPointerException that names the first missing one. The ids array and the constructor's
 * indices form one positional contract: slot 0 is the root itself, and slot i holds the view found
 * for ids[i]. Reordering one side without the other casts the wrong view, or throws
 * ClassCastException when the types differ.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/**
 * Binding of activity_add_product. ProductUploadCallback hands these fields to Produit by position,
 * so each is wired to the view whose value goes there: descriptionInput is the state input (etat),
 * priceInput the description input, amountInput the price input (prix).
 */
public final class ActivityAddProductBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final RecyclerView imagesList;
    public final MaterialButton addImageButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText priceInput;
    public final TextInputEditText amountInput;
    public final TextView categoryInput;
    public final CheckBox optionCheckBox;
    public final TextInputEditText optionInput;
    public final MaterialButton saveButton;
    public final LayoutLoaderBinding progressLayout;

    /**
     * Expects thirteen views in ids order; v[12] is the loader include, wrapped by
     * LayoutLoaderBinding.bind instead of being stored as a raw View.
     */
    private ActivityAddProductBinding(View[] v) {
        this.root = (RelativeLayout) v[0];
        this.back = (ImageView) v[1];
        this.imagesList = (RecyclerView) v[2];
        this.addImageButton = (MaterialButton) v[3];
        this.nameInput = (TextInputEditText) v[4];
        this.descriptionInput = (TextInputEditText) v[5];
        this.priceInput = (TextInputEditText) v[6];
        this.amountInput = (TextInputEditText) v[7];
        this.categoryInput = (TextView) v[8];
        this.optionCheckBox = (CheckBox) v[9];
        this.optionInput = (TextInputEditText) v[10];
        this.saveButton = (MaterialButton) v[11];
        this.progressLayout = LayoutLoaderBinding.bind(v[12]);
    }

    public static ActivityAddProductBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller attaches root itself, for
        // example through setContentView.
        View root = inflater.inflate(R.layout.activity_add_product, null, false);
        // Entry 0 is a placeholder for the root and is never looked up, which is why the loop
        // starts at 1.
        int[] ids = {0, R.id.back, R.id.images_list, R.id.btn_add_image, R.id.name_input, R.id.etat_input, R.id.description_input,
                R.id.price_input, R.id.category_input, R.id.option_checkbox, R.id.option_input, R.id.btn_save, R.id.progress_layout};
        View[] views = new View[ids.length];
        views[0] = root;
        for (int i = 1; i < ids.length; i++) {
            // Searches root's descendants; the first null result stops the loop before later ids
            // are tried.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivityAddProductBinding(views);
    }
}

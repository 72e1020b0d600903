/*
 * Inflates activity_add_shop, resolves thirteen child views from one id array and throws on the
 * first missing one. It then casts each view by index into the constructor. The ids array and
 * those casts match only by position: header is views[0], and the loading include is views[12],
 * which is wrapped by LayoutLoaderBinding.bind. The root is kept outside the array, so index 0
 * here is a real lookup.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ZalroRel.lushistore.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Binding of activity_add_shop: the shop form. headerView and accentView show the shop's colour (a
 * click on accentView picks it), locationView the place picked on the map.
 */
public final class ActivityAddShopBinding {
    public final RelativeLayout root;
    /**
     * Typed as a plain View, like accentView, so any element kind in the layout fits without a
     * cast.
     */
    public final View headerView;
    public final ImageView back;
    public final ImageView shopImage;
    public final EditText shopName;
    public final EditText description;
    public final EditText address;
    public final EditText phoneNumber;
    public final EditText whatsappNumber;
    public final View accentView;
    public final MaterialButton locationButton;
    public final TextView locationView;
    public final MaterialButton saveButton;
    public final LayoutLoaderBinding loading;

    /**
     * Every argument comes from inflate, which throws before construction if any view is missing,
     * so none is null.
     */
    private ActivityAddShopBinding(RelativeLayout root, View headerView, ImageView back, ImageView shopImage, EditText shopName, EditText description, EditText address, EditText phoneNumber, EditText whatsappNumber, View accentView, MaterialButton locationButton, TextView locationView, MaterialButton saveButton, LayoutLoaderBinding loading) {
        this.root = root;
        this.headerView = headerView;
        this.back = back;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.description = description;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.whatsappNumber = whatsappNumber;
        this.accentView = accentView;
        this.locationButton = locationButton;
        this.locationView = locationView;
        this.saveButton = saveButton;
        this.loading = loading;
    }

    public static ActivityAddShopBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_add_shop, null, false);
        int[] ids = {R.id.header, R.id.back, R.id.shop_image, R.id.shop_name, R.id.description, R.id.address, R.id.phone_number,
                R.id.whatsapp_number, R.id.accent_view, R.id.btn_location, R.id.location_text, R.id.btn_save, R.id.loading};
        View[] views = new View[ids.length];
        // Starts at 0 because the root is not part of the array.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Names the first id whose lookup failed; later ids are never tried.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The casts must follow ids order. Swapping R.id.back and R.id.shop_image in the array
        // would silently bind back to the shop image, since both are ImageView; an EditText slot
        // given a button would throw ClassCastException.
        return new ActivityAddShopBinding((RelativeLayout) root, views[0], (ImageView) views[1], (ImageView) views[2], (EditText) views[3],
                (EditText) views[4], (EditText) views[5], (EditText) views[6], (EditText) views[7], views[8], (MaterialButton) views[9],
                (TextView) views[10], (MaterialButton) views[11], LayoutLoaderBinding.bind(views[12]));
    }
}

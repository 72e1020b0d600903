/*
 * Inflates activity_add_profile and looks up the photo view, the skip text and the upload button
 * in that order. Each lookup runs only after the one before it succeeds. id always holds the id of
 * the last lookup tried, so when the chain falls through, the thrown NullPointerException names
 * exactly the missing view.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ZalroRel.lushistore.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

/** Binding of activity_add_profile: the photo (a click picks one), its upload button and the skip link. */
public final class ActivityAddProfileBinding {
    public final LinearLayout root;
    public final CircleImageView profileImage;
    public final TextView skipButton;
    public final MaterialButton uploadButton;

    private ActivityAddProfileBinding(LinearLayout root, CircleImageView profileImage, TextView skipButton, MaterialButton uploadButton) {
        this.root = root;
        this.profileImage = profileImage;
        this.skipButton = skipButton;
        this.uploadButton = uploadButton;
    }

    public static ActivityAddProfileBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so root comes back detached for the caller to set as
        // content.
        View root = inflater.inflate(R.layout.activity_add_profile, null, false);
        int id = R.id.profile_image;
        CircleImageView profileImage = ViewBindings.findChildViewById(root, id);
        if (profileImage != null) {
            id = R.id.skip_btn;
            TextView skipButton = ViewBindings.findChildViewById(root, id);
            if (skipButton != null) {
                id = R.id.upload_btn;
                MaterialButton uploadButton = ViewBindings.findChildViewById(root, id);
                if (uploadButton != null) {
                    // The cast assumes the layout's top element is a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new ActivityAddProfileBinding((LinearLayout) root, profileImage, skipButton, uploadButton);
                }
            }
        }
        // Reached only when a lookup returned null. Example: profile_image is found but skip_btn
        // is not, so id is R.id.skip_btn and the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

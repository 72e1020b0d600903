/*
 * Finds the contact screen's nine views under an already inflated root and keeps them in final
 * fields. bind checks them in a fixed order and builds the binding only if every one is present.
 * The first missing id ends the search with a NullPointerException carrying that id's resource
 * name, and later views are never looked up.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ZalroRel.lushistore.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/** Binding of fragment_contact (ContactFragment): the shop's details and its call / WhatsApp buttons. */
public final class FragmentContactBinding {
    public final LinearLayout root;
    public final CircularProgressIndicator progressIndicator;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView emailText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final ImageView callButton;
    public final ImageView whatsappButton;

    private FragmentContactBinding(LinearLayout root, CircularProgressIndicator progressIndicator, TextView nameText, TextView addressText, TextView emailText, TextView dateText, TextView descriptionText, ImageView callButton, ImageView whatsappButton) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.nameText = nameText;
        this.addressText = addressText;
        this.emailText = emailText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.callButton = callButton;
        this.whatsappButton = whatsappButton;
    }

    /**
     * root is searched, not inflated, so it must already contain all nine ids.
     */
    public static FragmentContactBinding bind(View root) {
        // Each id is assigned before its lookup so the exception at the end names the view that
        // was missing; e.g. a root without email_text throws for email_text after name_text and
        // address_text were found, and date_text onward are never searched.
        int id = R.id.progress_indicator;
        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(root, id);
        if (progressIndicator != null) {
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(root, id);
            if (nameText != null) {
                id = R.id.address_text;
                TextView addressText = ViewBindings.findChildViewById(root, id);
                if (addressText != null) {
                    id = R.id.email_text;
                    TextView emailText = ViewBindings.findChildViewById(root, id);
                    if (emailText != null) {
                        id = R.id.date_text;
                        TextView dateText = ViewBindings.findChildViewById(root, id);
                        if (dateText != null) {
                            id = R.id.description_text;
                            TextView descriptionText = ViewBindings.findChildViewById(root, id);
                            if (descriptionText != null) {
                                id = R.id.call_btn;
                                ImageView callButton = ViewBindings.findChildViewById(root, id);
                                if (callButton != null) {
                                    id = R.id.whatsapp_btn;
                                    ImageView whatsappButton = ViewBindings.findChildViewById(root, id);
                                    if (whatsappButton != null) {
                                        // The root cast needs a LinearLayout; any other root type
                                        // fails with ClassCastException even when all ids exist.
                                        return new FragmentContactBinding((LinearLayout) root, progressIndicator, nameText, addressText, emailText, dateText, descriptionText, callButton, whatsappButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Builds the seller form by hand: each required child of activity_register is looked up, and only
 * when all of them exist are they wrapped in FormFieldsBinding and shown. The save button then
 * gets a ClickDispatcher carrying the account name, while an FCM token request runs alongside and
 * stores its result in fcmToken. getBinding, getToken and the public genre and profileUrl fields
 * expose that state to the listeners.
 */
package com.ZalroRel.lushistore.Auth;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.auth.SignInTaskListener;
import app.listeners.ClickDispatcher;
import app.ui.FormFieldsBinding;

import com.ZalroRel.lushistore.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;
import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Seller form, opened after the Google sign-in of AuthentificationActivity. The save button
 * (ClickDispatcher 7) checks the fields and writes vendeur/{uid} with the account's name, the
 * gender chosen, the photo URL and the FCM token.
 */
public final class RegisterActivity extends AppCompatActivity {
    public static final int initMarker = 0;
    public static final int registerFlag = 0;
    public FormFieldsBinding binding;
    /** Set by SignInTaskListener 2 once FCM gives the token; read as token. */
    public String fcmToken;
    /**
     * Empty until a gender button is tapped.
     */
    public String genre = "";
    /**
     * Starts empty; nothing in this class sets it.
     */
    public String profileUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; it is attached only once every lookup below has succeeded.
        View root = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // id tracks the view being looked up, so a missing one is named in the exception thrown at
        // the end.
        int id = R.id.btn_save;
        MaterialButton saveButton = ViewBindings.findChildViewById(root, id);
        if (saveButton != null) {
            id = R.id.shop_name;
            TextInputEditText shopName = ViewBindings.findChildViewById(root, id);
            if (shopName != null) {
                id = R.id.phone;
                TextInputEditText phone = ViewBindings.findChildViewById(root, id);
                if (phone != null) {
                    id = R.id.whatsapp;
                    TextInputEditText whatsapp = ViewBindings.findChildViewById(root, id);
                    if (whatsapp != null) {
                        id = R.id.address;
                        TextInputEditText address = ViewBindings.findChildViewById(root, id);
                        if (address != null) {
                            id = R.id.description;
                            TextInputEditText description = ViewBindings.findChildViewById(root, id);
                            if (description != null) {
                                id = R.id.loader;
                                View loader = ViewBindings.findChildViewById(root, id);
                                if (loader != null) {
                                    id = R.id.commune;
                                    Spinner commune = ViewBindings.findChildViewById(root, id);
                                    if (commune != null) {
                                        binding = new FormFieldsBinding((RelativeLayout) root, saveButton, shopName, phone, whatsapp, address, description, LayoutLoaderBinding.bind(loader), commune);
                                        setContentView(root);
                                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                        // The name is read once here; it is empty when no user is
                                        // signed in or the account has no display name.
                                        String name = user != null && user.getDisplayName() != null ? user.getDisplayName() : "";
                                        // ClickDispatcher kind 7 receives this activity and the
                                        // name captured above.
                                        saveButton.setOnClickListener(new ClickDispatcher(7, this, name));
                                        // The token arrives asynchronously, so fcmToken stays null
                                        // if save is pressed before SignInTaskListener 2 has run.
                                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SignInTaskListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final FormFieldsBinding getBinding() {
        return binding;
    }

    public final String getToken() {
        return fcmToken;
    }

    /** android:onClick of the two gender buttons. */
    public final void onGenreClicked(View view) {
        // The stored gender is the tapped button's visible label text, so changing that label
        // changes the value saved.
        genre = ((RadioButton) view).getText().toString();
    }
}

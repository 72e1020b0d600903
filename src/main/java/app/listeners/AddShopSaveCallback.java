/*
 * A Kotlin one-argument function used as the result handler of a Firebase task on the add-shop
 * screen, and invoke dispatches on the action id fixed at construction. Id 0 treats the argument
 * as a DocumentSnapshot and fills the form, colours and image from the stored Boutique. Any other
 * id ignores the argument and runs onShopSaved. onShopSaved treats id 1 apart, adding the vendor
 * flag and theme colour to preferences, while every other id only reports an update and leaves the
 * screen.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ZalroRel.lushistore.Activity.AddShopActivity;
import com.ZalroRel.lushistore.Model.Boutique;
import com.ZalroRel.lushistore.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;

import app.shop.AuthSession;
import utils.AllExtensionsKt;
import android.content.Context;
import android.view.View;

public final class AddShopSaveCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int actionId;
    public final AddShopActivity activity;

    public AddShopSaveCallback(AddShopActivity addShopActivity, int n) {
        // super(1) gives the Kotlin Lambda base its arity of one, matching Function1.
        super(1);
        this.actionId = n;
        this.activity = addShopActivity;
    }

    public final void onShopSaved() {
        int actionId = this.actionId;
        String message = "Boutique mise \u00e0 jour avec succ\u00e8s";
        AddShopActivity activity = this.activity;
        switch (actionId) {
            case 1: {
                // The message starts as the update text and switches to the added text only when a
                // new shop is being created.
                if (!activity.isEditMode) {
                    message = "Boutique ajout\u00e9e avec succ\u00e8s";
                }
                RelativeLayout root = activity.binding.root;
                AllExtensionsKt.showMessage(activity, message, root);
                FirebaseAuth auth = AuthSession.auth;
                // Both values go to the private DATA_PREFERENCE file through apply(), which writes
                // asynchronously, and isVendeur is set true whether the shop was added or updated.
                SharedPreferences.Editor editor = activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isVendeur", true);
                editor.apply();
                // The colour int is stored as signed decimal text, so opaque black 0xFF000000 is
                // saved as -16777216.
                String theme = String.valueOf(activity.themeColor);
                SharedPreferences.Editor editor2 = activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).edit();
                editor2.putString("theme", theme);
                editor2.apply();
                ((FrameLayout) activity.binding.loading.frame).setVisibility(View.GONE);
                activity.onBackPressed();
                return;
            }
            default: {
                RelativeLayout root = activity.binding.root;
                AllExtensionsKt.showMessage(activity, "Boutique mise \u00e0 jour avec succ\u00e8s", root);
                // In this branch the screen is left first and the loading frame hidden afterwards.
                activity.onBackPressed();
                ((FrameLayout) activity.binding.loading.frame).setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch returns Unit, as a Kotlin function with no result does.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                // Fill the form with the stored shop details
                DocumentSnapshot snapshot = (DocumentSnapshot) o;
                // A null snapshot, or one that maps to no Boutique, leaves the form and the
                // loading frame as they were.
                if (snapshot != null) {
                    Boutique boutique = (Boutique) snapshot.toObject(Boutique.class);
                    if (boutique != null) {
                        AddShopActivity activity = this.activity;
                        String nomComplet = boutique.getNom_complet();
                        activity.binding.shopName.setText(nomComplet);
                        activity.binding.description.setText(boutique.getDescription());
                        activity.binding.whatsappNumber.setText(boutique.getNume_whatsapp());
                        activity.binding.phoneNumber.setText(boutique.getNume_appel());
                        String adresse = boutique.getCoordonne().getAdresse();
                        activity.binding.address.setText(adresse);
                        // The stored coordinates are kept on the activity, and the location view
                        // is made visible, which is the condition the save button checks for a
                        // picked place.
                        activity.latitude = boutique.getCoordonne().getLatitude();
                        activity.longitude = boutique.getCoordonne().getLongitude();
                        activity.binding.locationView.setVisibility(View.VISIBLE);
                        activity.profileImage = boutique.getProfil_vendeur();
                        // theme_color holds the decimal text of the colour int, the same form
                        // onShopSaved writes. It is parsed back, applied to the header, accent
                        // view and status bar, and kept as themeColor for the next save.
                        int color = activity.themeColor = Integer.parseInt(boutique.getTheme_color());
                        activity.binding.headerView.setBackgroundColor(color);
                        activity.binding.accentView.setBackgroundColor(activity.themeColor);
                        activity.getWindow().setStatusBarColor(activity.themeColor);
                        // An empty profile image URL shows the bundled market_img, and any other
                        // value is loaded into shopImage with Glide bound to this activity.
                        if (!"".equals(activity.profileImage)) {
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.getRetriever(activity).get(activity)
                                    .load(activity.profileImage);
                            request.into(activity.binding.shopImage);
                        } else {
                            activity.binding.shopImage.setImageResource(R.drawable.market_img);
                        }
                        ((FrameLayout) activity.binding.loading.frame).setVisibility(View.GONE);
                    }
                }
                return unit;
            }
            case 1: {
                this.onShopSaved();
                return unit;
            }
            default: {
                this.onShopSaved();
                return unit;
            }
        }
    }
}

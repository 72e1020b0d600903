/*
 * Handles clicks in the main activity, choosing an action from an integer kind. Kind 0 checks two
 * flags in shared preferences. If the user is not connected, or is not a seller, it shows a dialog
 * built from an inflated layout. Otherwise it opens the add-product screen. Any other kind opens
 * search with an ordering extra. The dialog buttons get their listeners only after the dialog is
 * shown, because those listeners are handed the live dialog instance.
 */
package clicks;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ZalroRel.lushistore.Activity.AddProductActivity;
import com.ZalroRel.lushistore.Activity.SearchActivity;
import com.ZalroRel.lushistore.MainActivity;
import com.ZalroRel.lushistore.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.shop.DialogNavigationListener;

import androidx.appcompat.app.AlertDialog;

import app.listeners.ActivityActionClickListener;

import androidx.core.content.ContextCompat;
import android.content.Context;

public final class ClickListener implements View.OnClickListener {
   /**
    * Fixed at construction: 0 runs the add-product checks, and any other value runs the search
    * branch.
    */
   public final int kind;
   public final MainActivity activity;

   public ClickListener(MainActivity mainActivity, int kind) {
      this.kind = kind;
      this.activity = mainActivity;
   }

   @Override
   public final void onClick(View v) {
      MainActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            // Starts as tv_message, so if only the message lookup fails the exception names that
            // view; the else branches overwrite it when a button is missing.
            int missingId = R.id.tv_message;
            // Both flags are read from the "DATA_PREFERENCE" file with false as the default, so a
            // user with no saved flags gets the connect dialog.
            boolean connected = activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).getBoolean("isConnected", false);
            // Not signed in: ask the user to connect first
            if (!connected) {
               LayoutInflater layoutInflater = activity.getLayoutInflater();
               View root = layoutInflater.inflate(R.layout.custom_dialogu_count, null, false);
               MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_cancel);
               if (cancelButton != null) {
                  MaterialButton connectButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_connect);
                  if (connectButton != null) {
                     TextView messageView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_message);
                     if (messageView != null) {
                        // The layout's root must be a MaterialCardView, or this cast throws
                        // ClassCastException.
                        MaterialCardView card = (MaterialCardView) root;
                        card.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(card);
                        builder.create();
                        // show() builds and displays its own dialog; the instance it returns is
                        // the one the button listeners receive.
                        AlertDialog dialog = builder.show();
                        // The connect button gets mode 1 here, while the create-shop button below
                        // gets mode 0 on the same listener class.
                        connectButton.setOnClickListener(new DialogNavigationListener(activity, dialog, 1));
                        messageView.setText("Veuillez vous connecter pour publier une annonce ");
                        cancelButton.setOnClickListener(new ActivityActionClickListener(dialog, 11));
                        return;
                     }
                  } else {
                     missingId = R.id.btn_connect;
                  }
               } else {
                  missingId = R.id.btn_cancel;
               }
               // Reached only when a required child lookup returned null; getResourceName gives
               // the full resource name for the exception message.
               String resourceName = root.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Signed in but not a seller yet: offer to create a shop
            if (!activity.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).getBoolean("isVendeur", false)) {
               LayoutInflater layoutInflater = activity.getLayoutInflater();
               View root = layoutInflater.inflate(R.layout.custom_addshop, null, false);
               MaterialButton createButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_create);
               if (createButton != null) {
                  // The message view is only checked for presence; no text is set on it in this
                  // branch. If it is missing, missingId still holds tv_message.
                  if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_message) != null) {
                     MaterialCardView card = (MaterialCardView) root;
                     card.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
                     AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                     builder.setView(card);
                     builder.create();
                     AlertDialog dialog = builder.show();
                     createButton.setOnClickListener(new DialogNavigationListener(activity, dialog, 0));
                     return;
                  }
               } else {
                  missingId = R.id.btn_create;
               }
               String resourceName = root.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached only when the user is both connected and a seller.
            activity.startActivity(new Intent(activity, AddProductActivity.class));
            return;
         }
         // Every kind other than 0, including negative values, ends up here.
         default: {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("ordre", "id_product");
            activity.startActivity(intent);
            return;
         }
      }
   }
}

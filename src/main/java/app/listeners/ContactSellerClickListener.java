/*
 * Handles the contact button in one of two modes, set by whichever constructor built the listener.
 * Mode 0 passes the product id, shop id and bottom dialog to a static helper on
 * DetailProductActivity. Mode 1 compares the viewer's id with the shop's id. For someone else's
 * shop it checks a stored sign-in flag and then opens a chat prefilled with a greeting. For the
 * viewer's own shop it opens the shop editor.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.ZalroRel.lushistore.Activity.AddShopActivity;
import com.ZalroRel.lushistore.Activity.DetailProductActivity;
import com.ZalroRel.lushistore.Activity.MessageActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.dialog.BottomDialog;
import com.google.android.material.snackbar.Snackbar;
import app.shop.AuthSession;
import app.shop.ui.ShopFragment2;
import app.ui.ItemCardBinding;
import runtime.Checks;

public final class ContactSellerClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this: 0 for the product-detail form, 1 for the shop-fragment form;
     * onClick treats every non-zero value like 1.
     */
    public final int mode;
    public final Object owner;
    public final String shopId;
    /**
     * In mode 0 this holds the product id; in mode 1 it is the current user's id, compared against
     * shopId.
     */
    public final String myId;
    /**
     * Holds a BottomDialog in mode 0 and the greeting String in mode 1; onClick casts it back
     * according to mode.
     */
    public final Object message;

    // mode 0: forwards to DetailProductActivity.contactSeller
    public ContactSellerClickListener(DetailProductActivity owner, String prodId, String shopId, BottomDialog bottomDialog) {
        this.mode = 0;
        this.owner = owner;
        this.myId = prodId;
        this.shopId = shopId;
        this.message = bottomDialog;
    }

    // mode 1: myid+id_btq+shopfragment2
    public ContactSellerClickListener(String myId, String shopId, ShopFragment2 fragment) {
        this.mode = 1;
        this.myId = myId;
        this.shopId = shopId;
        this.owner = fragment;
        // The greeting becomes the "msg" extra of the chat screen.
        this.message = " Bonjour,\n Je suis intéressé(e) par \n votre produit en vente.\nje voulais savoir s'il était toujours disponible.\n   Si oui, pourriez-vous me donner plus d'informations sur le produit ?";
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                DetailProductActivity activity = (DetailProductActivity) owner;
                String id_btq = shopId;
                BottomDialog bottom_dialog = (BottomDialog) message;
                DetailProductActivity.contactSeller(activity, myId, id_btq, bottom_dialog, v);
                break;
            }
            default: {
                ShopFragment2 fragment = (ShopFragment2) owner;
                int i = ShopFragment2.NO_FLAGS;
                String myid = this.myId;
                String id_btq = shopId;
                String msg = (String) message;
                Checks.checkNotNullParameter(myid, "$myid");
                Checks.checkNotNullParameter(id_btq, "$id_btq");
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(msg, "$msg");
                Intent intent;
                String extraKey;
                // Equal ids mean the viewer owns this shop and is sent to the editor instead of a
                // chat.
                if (!Checks.areEqual(myid, id_btq)) {
                    // Someone else's shop: messaging the seller needs a signed-in user.
                    Context ctx = fragment.requireContext();
                    Checks.checkNotNullExpressionValue(ctx, "requireContext()");
                    FirebaseAuth auth = AuthSession.auth;
                    // "isConnected" in the private DATA_PREFERENCE file defaults to false, so a
                    // user with no stored flag is treated as signed out.
                    SharedPreferences prefs = ctx.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE);
                    if (!prefs.getBoolean("isConnected", false)) {
                        RelativeLayout root = fragment.getBinding().getRoot();
                        Checks.checkNotNullExpressionValue(root, "binding.root");
                        // A duration of -1 is Snackbar.LENGTH_SHORT; the break after it leaves the
                        // switch without starting any activity.
                        Snackbar barfail = Snackbar.make(root, "Creer un compte pour continuer", -1);
                        barfail.setAction("Action", null);
                        barfail.show();
                        break;
                    }
                    intent = new Intent(fragment.requireActivity(), MessageActivity.class);
                    intent.putExtra("id_sender", id_btq);
                    // The seller's display name is taken from the text currently shown in the
                    // card's subtitle.
                    intent.putExtra("nom", ((ItemCardBinding) fragment.getBinding().itemCard).subtitleText.getText().toString());
                    intent.putExtra("isSeller", true);
                    intent.putExtra("msg", msg);
                    // profil_url is sent empty: id_btq is cleared after its use as id_sender, and
                    // the shared putExtra below writes it under this key.
                    extraKey = "profil_url";
                    id_btq = "";
                } else {
                    // Own shop: open the shop editor.
                    intent = new Intent(fragment.requireActivity(), AddShopActivity.class);
                    extraKey = "shop_id";
                }
                // One putExtra serves both paths: shop_id carries the shop id to the editor, and
                // profil_url carries "" to the chat.
                intent.putExtra(extraKey, id_btq);
                fragment.startActivity(intent);
                break;
            }
        }
    }
}

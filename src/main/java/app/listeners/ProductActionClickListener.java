/*
 * Dispatches product clicks by a mode fixed at construction, reading three untyped slots whose
 * types depend on that mode. Modes 0, 1 and 3, and the default, pass the clicked view and the slot
 * values to static helpers on DetailProductActivity, MyProductAdapter or ProductAdapter. Mode 2
 * opens either the image list or the single-image viewer, depending on how many images the product
 * has.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ZalroRel.lushistore.Activity.DetailProductActivity;
import com.ZalroRel.lushistore.Activity.ImageViewerActivity;
import com.ZalroRel.lushistore.Activity.ListImageActivity;
import com.ZalroRel.lushistore.Adapter.MyProductAdapter;
import com.ZalroRel.lushistore.Adapter.ProductAdapter;
import com.ZalroRel.lushistore.Model.Produit;

import java.io.Serializable;
import java.util.List;

import app.dialog.BottomDialog;
import runtime.Checks;

public final class ProductActionClickListener implements View.OnClickListener {
    /**
     * 0 shows options, 1 opens the seller profile, 2 opens images, 3 shows the sold dialog; any
     * other value toggles a like.
     */
    public final int mode;
    /**
     * Each case casts payload, owner and extra to its own types; a slot holding the wrong type
     * fails with ClassCastException on click.
     */
    public final Object payload;
    public final Object owner;
    public final Object extra;

    /**
     * Arguments run payload, owner, extra, then mode, and callers must fill each slot with the
     * type its case casts to.
     */
    public ProductActionClickListener(Object payload, Object owner, Object extra, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
    }

    // mode 2: images+context+imageprincipal
    public ProductActionClickListener(List images, DetailProductActivity context, String imageprincipal) {
        // Stores images in extra, the activity in payload and the main image in owner, matching
        // the casts in case 2.
        this.mode = 2;
        this.extra = images;
        this.payload = context;
        this.owner = imageprincipal;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                DetailProductActivity activity = (DetailProductActivity) payload;
                String prod = (String) owner;
                BottomDialog dialog = (BottomDialog) extra;
                DetailProductActivity.showOptions(activity, prod, dialog, v);
                break;
            }
            case 1: {
                DetailProductActivity activity = (DetailProductActivity) payload;
                String uid = (String) owner;
                String name_sp = (String) extra;
                DetailProductActivity.openSellerProfile(activity, uid, name_sp, v);
                break;
            }
            case 2: {
                List images = (List) extra;
                DetailProductActivity context = (DetailProductActivity) payload;
                String imageprincipal = (String) owner;
                Checks.checkNotNullParameter(images, "$images");
                Checks.checkNotNullParameter(context, "this$0");
                Checks.checkNotNullParameter(imageprincipal, "$imageprincipal");
                Intent intent2;
                // More than one image opens the list screen with the whole list; one or none opens
                // the viewer with imageprincipal only, so 3 images go to ListImageActivity and 1
                // goes to ImageViewerActivity.
                if (images.size() > 1) {
                    intent2 = new Intent(context, ListImageActivity.class);
                    // The list goes through the Serializable overload of putExtra, so its concrete
                    // class must be serializable.
                    intent2.putExtra("images", (Serializable) images);
                } else {
                    intent2 = new Intent(context, ImageViewerActivity.class);
                    intent2.putExtra("lien_image", imageprincipal);
                    // setFlags replaces any flags set earlier.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent2);
                break;
            }
            case 3: {
                MyProductAdapter activity = (MyProductAdapter) payload;
                Produit produit = (Produit) owner;
                MyProductAdapter.viewholder holder = (MyProductAdapter.viewholder) extra;
                MyProductAdapter.showSoldDialog(activity, produit, holder, v);
                break;
            }
            // Reached for mode 4 and any other value not listed above.
            default: {
                ProductAdapter activity = (ProductAdapter) payload;
                ProductAdapter.viewholder holder = (ProductAdapter.viewholder) owner;
                Produit produit = (Produit) extra;
                ProductAdapter.toggleLike(activity, holder, produit, v);
                break;
            }
        }
    }
}

/*
 * Looks up the product row's seven views under an already inflated row root and keeps them for
 * filling. Lookups run in a fixed order and stop at the first missing id, which is then named in a
 * NullPointerException. A binding exists only when all seven views were found.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ZalroRel.lushistore.R;

import androidx.viewbinding.ViewBindings;

/** Binding of item_product (MyProductAdapter's row). */
public final class ItemProductBinding {
    /**
     * Kept as a plain View, so any root type works; getRoot returns this same object.
     */
    public final View root;
    public final TextView nbImage;
    public final TextView productName;
    public final TextView productPrice;
    public final TextView productCategory;
    public final ImageView productImage;
    public final LinearLayout deleteLyt;
    public final LinearLayout soldLyt;

    private ItemProductBinding(View root, TextView nbImage, TextView productName, TextView productPrice, TextView productCategory, ImageView productImage, LinearLayout deleteLyt, LinearLayout soldLyt) {
        this.root = root;
        this.nbImage = nbImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productCategory = productCategory;
        this.productImage = productImage;
        this.deleteLyt = deleteLyt;
        this.soldLyt = soldLyt;
    }

    public View getRoot() {
        return root;
    }

    /**
     * root is searched, not inflated, so it must already contain the row's ids.
     */
    public static ItemProductBinding bind(View root) {
        // id is set before every lookup so the final exception reports the first id that came back
        // null; e.g. without product_price the message names product_price, and product_category
        // onward are never searched.
        int id = R.id.nb_image;
        TextView nbImage = ViewBindings.findChildViewById(root, id);
        if (nbImage != null) {
            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(root, id);
            if (productName != null) {
                id = R.id.product_price;
                TextView productPrice = ViewBindings.findChildViewById(root, id);
                if (productPrice != null) {
                    id = R.id.product_category;
                    TextView productCategory = ViewBindings.findChildViewById(root, id);
                    if (productCategory != null) {
                        id = R.id.product_image;
                        ImageView productImage = ViewBindings.findChildViewById(root, id);
                        if (productImage != null) {
                            id = R.id.delete_lyt;
                            LinearLayout deleteLyt = ViewBindings.findChildViewById(root, id);
                            if (deleteLyt != null) {
                                id = R.id.sold_lyt;
                                LinearLayout soldLyt = ViewBindings.findChildViewById(root, id);
                                if (soldLyt != null) {
                                    // No cast is applied to root here, unlike the screen bindings.
                                    return new ItemProductBinding(root, nbImage, productName, productPrice, productCategory, productImage, deleteLyt, soldLyt);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

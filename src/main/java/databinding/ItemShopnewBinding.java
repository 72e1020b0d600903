/*
 * Holds one shop card's views as passed in by the caller; it has no lookup of its own and keeps
 * each argument unchanged in a final field.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of item_shopnew (ShopAdapter's shop card); ShopAdapter looks the views up itself. */
public final class ItemShopnewBinding {
    public final CardView root;
    public final TextView descripBoutique;
    public final CircleImageView imgProfilShp;
    public final View itemDivider2;
    public final TextView member;
    public final TextView nbAnnonce;
    public final TextView nomShp;

    /**
     * Arguments are stored as given with no null checks, so every field is only as present as the
     * view the caller supplied.
     */
    public ItemShopnewBinding(CardView root, TextView descripBoutique, CircleImageView imgProfilShp, View itemDivider2, TextView member, TextView nbAnnonce, TextView nomShp) {
        this.root = root;
        this.descripBoutique = descripBoutique;
        this.imgProfilShp = imgProfilShp;
        this.itemDivider2 = itemDivider2;
        this.member = member;
        this.nbAnnonce = nbAnnonce;
        this.nomShp = nomShp;
    }
}

/*
 * Holds the card, image and remove badge of one image item, and binds them from an inflated card
 * by looking up two required children.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.ZalroRel.lushistore.R;

import com.google.android.material.card.MaterialCardView;

public final class CardIconBinding
{
	public final ImageView badgeView;
	public final MaterialCardView cardView;
	public final ImageView iconView;
	
	public CardIconBinding(MaterialCardView cardView, ImageView iconView, ImageView badgeView)
	{
		this.cardView = cardView;
		this.iconView = iconView;
		this.badgeView = badgeView;
	}

	public MaterialCardView getCardView()
	{
		return cardView;
	}

	/** Binds image_item_add: the picked image and its remove badge. */
	public static CardIconBinding bind(View rootView)
	{
		// id tracks the current lookup so the exception names whichever of image_item or
		// remove_image is missing first; rootView itself must be a MaterialCardView or the final
		// cast fails.
		int id = R.id.image_item;
		ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
		if (iconView != null) {
			id = R.id.remove_image;
			ImageView badgeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (badgeView != null) {
				return new CardIconBinding((MaterialCardView) rootView, iconView, badgeView);
			}
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}

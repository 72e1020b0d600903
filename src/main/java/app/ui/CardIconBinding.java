package app.ui;

import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a MaterialCardView with its icon and badge image views.
 */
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
}

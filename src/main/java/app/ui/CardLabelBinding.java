/*
 * Plain holder for a card with its label text and icon, filled by the caller's constructor call
 * with no lookup of its own.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardLabelBinding
{
	public final TextView labelView;
	public final MaterialCardView cardView;
	public final ImageView iconView;
	
	public CardLabelBinding(MaterialCardView cardView, TextView labelView, ImageView iconView)
	{
		this.cardView = cardView;
		this.labelView = labelView;
		this.iconView = iconView;
	}
}

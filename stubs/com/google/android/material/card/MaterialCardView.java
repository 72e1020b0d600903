// Stand-in for Material Components' MaterialCardView: a CardView.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * No stroke or checkable state, unlike Material's card.
 */
public class MaterialCardView extends CardView {
    public MaterialCardView(Context context, AttributeSet attrs) { super(context, attrs); }
}

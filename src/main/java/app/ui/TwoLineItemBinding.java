/*
 * Holds a RelativeLayout root and its title and subtitle text views, stored once by the
 * constructor with no lookup or checks.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TwoLineItemBinding
{
	public final TextView subtitleText;
	public final RelativeLayout rootLayout;
	public final TextView titleText;

    public TwoLineItemBinding(RelativeLayout rootLinearLayout, TextView textCardView, TextView subtitleText)
    {
        this.rootLayout = rootLinearLayout;
        this.titleText = textCardView;
        this.subtitleText = subtitleText;
    }
    
}

/*
 * Holds a LinearLayout root with one icon and one text view; the constructor stores the caller's
 * views and the fields never change.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextBinding
{
	public final TextView labelText;
	public final LinearLayout rootLayout;
	public final ImageView iconView;

    public IconTextBinding(LinearLayout rootCardView, ImageView iconCardView, TextView text)
    {
        this.rootLayout = rootCardView;
        this.iconView = iconCardView;
        this.labelText = text;
    }
    
}

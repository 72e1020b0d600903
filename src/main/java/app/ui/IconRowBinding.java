/*
 * Plain holder for a row's LinearLayout root, its icon and its label, set once by the constructor.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconRowBinding
{
	public final TextView labelText;
	public final LinearLayout rootLayout;
	public final ImageView iconView;

    public IconRowBinding(LinearLayout rootLayout, ImageView iconView, TextView labelText)
    {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }
    
}

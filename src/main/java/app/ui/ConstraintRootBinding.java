/*
 * Holds only the root ConstraintLayout of a layout, passed in by the caller.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding
{
	public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(ConstraintLayout rootCardView)
    {
        this.rootLayout = rootCardView;
    }
    
}

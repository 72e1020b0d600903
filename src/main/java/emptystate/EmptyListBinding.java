/*
 * Wraps the empty-list include's root, which is itself the message TextView.
 */
package emptystate;

import android.view.View;
import android.widget.TextView;

/** Binding of the empty-list include (layout layout_empty_list): its root is the message text. */
public final class EmptyListBinding {
    public final TextView messageText;

    private EmptyListBinding(TextView messageText) {
        this.messageText = messageText;
    }

    public static EmptyListBinding bind(View rootView) {
        // A null root fails here with a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the include's root to be a TextView; no child lookup happens.
        return new EmptyListBinding((TextView) rootView);
    }
}

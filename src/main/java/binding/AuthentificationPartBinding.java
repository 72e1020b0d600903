/*
 * Builds the binding in two ways: the public constructor stores three separate views, while bind
 * sets all three fields to the same FrameLayout. The fields are typed Object, so callers cast to
 * the view type they expect. The constructor's kind and unused arguments are not stored.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * AuthentificationActivity's two small bindings: the loader include (bind: content and container
 * are its root FrameLayout) and the Google button card (container = the card, content = its text).
 */
public final class AuthentificationPartBinding {
    public final Object root;
    public final Object container;
    public final Object content;

    public AuthentificationPartBinding(CardView root, CardView container, TextView content, int kind, int unused) {
        this.root = root;
        this.container = container;
        this.content = content;
    }

    private AuthentificationPartBinding(FrameLayout root) {
        this.root = root;
        this.container = root;
        this.content = root;
    }

    public static AuthentificationPartBinding bind(View rootView) {
        // A null root fails here with its name in the message; a root that is not a FrameLayout
        // fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AuthentificationPartBinding((FrameLayout) rootView);
    }
}

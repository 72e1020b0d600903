package loader;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of the loader include (layout layout_loader): its root FrameLayout, read under the names
 * the screens use.
 */
public final class ProgressBinding {
    public final FrameLayout frame;
    public final FrameLayout container;
    public final FrameLayout root;
    public final FrameLayout secondary;

    private ProgressBinding(FrameLayout rootView) {
        this.frame = rootView;
        this.container = rootView;
        this.root = rootView;
        this.secondary = rootView;
    }

    public static ProgressBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProgressBinding((FrameLayout) rootView);
    }
}

/*
 * Wraps the loader include's root view once and offers it under four field names, all referring to
 * the single FrameLayout.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of the loader include (layout layout_loader): its root FrameLayout, read under the names
 * the screens use.
 */
public final class LayoutLoaderBinding {
    public final FrameLayout frame;
    public final FrameLayout container;
    public final FrameLayout root;
    public final FrameLayout secondary;

    private LayoutLoaderBinding(FrameLayout rootView) {
        this.frame = rootView;
        this.container = rootView;
        this.root = rootView;
        this.secondary = rootView;
    }

    public static LayoutLoaderBinding bind(View rootView) {
        // A null root fails at once with a NullPointerException naming rootView, before any cast
        // is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast needs the include's root to be a FrameLayout.
        return new LayoutLoaderBinding((FrameLayout) rootView);
    }
}

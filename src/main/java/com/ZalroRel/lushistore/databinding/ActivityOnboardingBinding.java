/*
 * Inflates activity_onboarding, finds button, loader and textView in that order, and throws a
 * NullPointerException naming the first missing id. The loader include is wrapped at once by
 * LayoutLoaderBinding.bind, so callers reach its views through progressBinding, as startAsGuest
 * does with progressBinding.root.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ZalroRel.lushistore.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/** Binding of activity_onboarding: the guest start button, the login link and the loader. */
public final class ActivityOnboardingBinding {
    public final RelativeLayout root;
    public final MaterialButton button;
    public final LayoutLoaderBinding progressBinding;
    public final TextView textView;

    private ActivityOnboardingBinding(RelativeLayout root, MaterialButton button, LayoutLoaderBinding progressBinding, TextView textView) {
        this.root = root;
        this.button = button;
        this.progressBinding = progressBinding;
        this.textView = textView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_onboarding, null, false);
        int id = R.id.button;
        MaterialButton button = ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = R.id.loader;
            // Looked up as a plain View because it is only passed to LayoutLoaderBinding.bind.
            View loader = ViewBindings.findChildViewById(root, id);
            if (loader != null) {
                // Bound before textView is checked, so this step has already run when the build
                // later fails on a missing textView.
                LayoutLoaderBinding progressBinding = LayoutLoaderBinding.bind(loader);
                id = R.id.textView;
                TextView textView = ViewBindings.findChildViewById(root, id);
                if (textView != null) {
                    return new ActivityOnboardingBinding((RelativeLayout) root, button, progressBinding, textView);
                }
            }
        }
        // Example: button and loader found but no textView means id is R.id.textView and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

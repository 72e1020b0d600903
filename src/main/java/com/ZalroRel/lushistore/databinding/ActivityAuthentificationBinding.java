/*
 * Holds views of activity_authentification that callers have already found; there is no inflate
 * method here. The two include parts are stored as Object, so code reading their views must cast
 * them back to AuthentificationPartBinding.
 */
package com.ZalroRel.lushistore.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.AuthentificationPartBinding;

/**
 * Binding of activity_authentification: the loader include (loaderLayout), the Google button card
 * (securityLayout), the logo and the terms text.
 */
public final class ActivityAuthentificationBinding {
    public final RelativeLayout root;
    public final Object loaderLayout;
    public final Object securityLayout;
    public final ImageView logo;
    public final TextView termeCond;

    public ActivityAuthentificationBinding(RelativeLayout root, AuthentificationPartBinding loaderLayout, AuthentificationPartBinding securityLayout, ImageView logo, TextView termeCond, int kind, int unused) {
        this.root = root;
        this.loaderLayout = loaderLayout;
        this.securityLayout = securityLayout;
        this.logo = logo;
        this.termeCond = termeCond;
    }

    /**
     * Returns the same root passed in at construction.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}

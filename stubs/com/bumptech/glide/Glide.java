// Stand-in for Glide's entry point: with(context), like getRetriever(context).get(context), gives a RequestManager.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private Glide() {}

    /**
     * Unlike Glide, which reuses one RequestManager per lifecycle, this returns a new one on every
     * call.
     */
    public static RequestManager with(Context context) { return new RequestManager(context); }

    public static RequestManagerRetriever getRetriever(Context context) { return new RequestManagerRetriever(); }
}

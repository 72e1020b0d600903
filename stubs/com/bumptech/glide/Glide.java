// Stand-in for Glide's entry point: with(context) gives a RequestManager; b = getRetriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private Glide() {}

    public static RequestManager with(Context context) { return new RequestManager(context); }

    public static RequestManagerRetriever b(Context context) { return new RequestManagerRetriever(); }
}

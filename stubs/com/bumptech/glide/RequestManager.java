// Stand-in for Glide's RequestManager: starts a request for one image source.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public final class RequestManager {
    final Context context;

    public RequestManager(Context context) { this.context = context; }

    public RequestBuilder asBitmap() { return new RequestBuilder(context); }

    /**
     * Glide's RequestManager.load decodes as a drawable; every load here goes through asBitmap.
     */
    public RequestBuilder load(String url) { return asBitmap().load(url); }

    public RequestBuilder load(Uri uri) { return asBitmap().load(uri); }

    public RequestBuilder load(Integer resourceId) { return asBitmap().load(resourceId); }
}

// Stand-in for Glide's RequestManagerRetriever: b = get(Context), c = get(Activity).
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    public RequestManager b(Context context) { return new RequestManager(context); }

    public RequestManager c(Activity activity) { return new RequestManager(activity); }
}

// Stand-in for Glide's RequestBuilder: shows the placeholder, then decodes a local content/file
// URI, a file: URL or a resource id into the ImageView at once. Remote URLs keep the placeholder.
// j() is an option that is not identified; it changes nothing here.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.io.FileInputStream;
import java.io.InputStream;

public final class RequestBuilder {
    private final Context context;
    private Object model;
    private Drawable placeholder;

    RequestBuilder(Context context) { this.context = context; }

    public RequestBuilder load(String url) { model = url == null ? null : Uri.parse(url); return this; }

    public RequestBuilder load(Uri uri) { model = uri; return this; }

    public RequestBuilder load(Integer resourceId) { model = resourceId; return this; }

    public RequestBuilder placeholder(Drawable drawable) { placeholder = drawable; return this; }

    public RequestBuilder j() { return this; }

    /**
     * Both this and scaleOnlyTransform ignore their arguments, unlike Glide, which caches and
     * downsamples by them.
     */
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) { return this; }

    public RequestBuilder scaleOnlyTransform(DownsampleStrategy strategy, FitCenter transformation, boolean isTransformationRequired) { return this; }

    /**
     * Glide instead decodes on a background thread, downsamples to the view and downloads http and
     * https images; here the full-size bitmap is set before into() returns.
     */
    public void into(ImageView view) {
        view.setImageDrawable(placeholder);
        Object source = model;
        try {
            if (source instanceof Integer) {
                int id = (Integer) source;
                Drawable drawable = null;
                try {
                    drawable = context.getDrawable(id);
                } catch (RuntimeException notADrawable) {
                    // raw resources (a gif) are decoded below
                }
                if (drawable != null) {
                    view.setImageDrawable(drawable);
                    return;
                }
                show(view, context.getResources().openRawResource(id));
            } else if (source instanceof Uri) {
                Uri uri = (Uri) source;
                String scheme = uri.getScheme();
                if (scheme == null || scheme.equals("file")) {
                    show(view, new FileInputStream(uri.getPath()));
                } else if (!scheme.equals("http") && !scheme.equals("https")) {
                    show(view, context.getContentResolver().openInputStream(uri));
                }
            }
        } catch (Exception unreadable) {
            // the placeholder stays
        }
    }

    private static void show(ImageView view, InputStream in) throws Exception {
        try (InputStream stream = in) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap != null) view.setImageBitmap(bitmap);
        }
    }
}

/*
 * Inflates the web-page screen's layout and looks up its four required children, wrapping the
 * loader include in its own LayoutLoaderBinding. A binding is built only when every view is found;
 * otherwise a NullPointerException names the first id that failed.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ZalroRel.lushistore.R;

import androidx.viewbinding.ViewBindings;

/** Binding of activity_webpage: a title bar, the page and its loader. */
public final class ActivityWebpageBinding {
    public final LinearLayout root;
    public final ImageView backBtn;
    public final TextView titleText;
    public final WebView webView;
    public final LayoutLoaderBinding progressLayout;

    private ActivityWebpageBinding(LinearLayout root, ImageView backBtn, TextView titleText, WebView webView, LayoutLoaderBinding progressLayout) {
        this.root = root;
        this.backBtn = backBtn;
        this.titleText = titleText;
        this.webView = webView;
        this.progressLayout = progressLayout;
    }

    /**
     * Inflated with no parent and not attached, so the caller must pass root to setContentView or
     * add it to a parent itself.
     */
    public static ActivityWebpageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_webpage, null, false);
        // id is reassigned before each lookup so the exception below names exactly the missing
        // view; e.g. a layout without title_txt reports title_txt, and web_view is never searched.
        int id = R.id.back_btn;
        ImageView backBtn = ViewBindings.findChildViewById(root, id);
        if (backBtn != null) {
            id = R.id.title_txt;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(root, id);
                if (webView != null) {
                    id = R.id.progress_layout;
                    View progress = ViewBindings.findChildViewById(root, id);
                    if (progress != null) {
                        // The cast requires the layout's root to be a LinearLayout.
                        return new ActivityWebpageBinding((LinearLayout) root, backBtn, titleText, webView, LayoutLoaderBinding.bind(progress));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

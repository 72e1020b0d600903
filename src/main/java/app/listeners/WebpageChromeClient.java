/*
 * Chrome client that shows WebpageActivity's loader overlay whenever the page reports loading
 * progress.
 */
package app.listeners;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ZalroRel.lushistore.Activity.WebpageActivity;

import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;
import runtime.Checks;
import android.view.View;

public final class WebpageChromeClient extends WebChromeClient {

    public final WebpageActivity activity;


    public WebpageChromeClient(WebpageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * newProgress is not read: every report, from the first through 100, makes the overlay
     * visible.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        Checks.checkNotNullParameter(view, "view");
        ((FrameLayout)((LayoutLoaderBinding)this.activity.getBinding().progressLayout).frame).setVisibility(View.VISIBLE);
    }
}

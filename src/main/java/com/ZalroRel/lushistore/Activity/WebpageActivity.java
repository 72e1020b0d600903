/*
 * In-app browser: onCreate sets the title from nom, hands the back button to
 * ActivityActionClickListener kind 6, enables JavaScript and attaches both clients before loading
 * lien. WebpageChromeClient and PageClient each hold this activity and reach the loader through
 * getBinding.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ZalroRel.lushistore.databinding.ActivityWebpageBinding;

import app.listeners.ActivityActionClickListener;
import app.listeners.WebpageChromeClient;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of the extra "lien" under the title "nom". The chrome client shows the loader while
 * the page loads; the page client hides it once the page has finished.
 */
public final class WebpageActivity extends AppCompatActivity {
    public static final int classInit = 0;
    public ActivityWebpageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebpageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.titleText.setText(getIntent().getStringExtra("nom"));
        binding.backBtn.setOnClickListener(new ActivityActionClickListener(this, 6));
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Both clients must be set before loadUrl so that the first page's progress and finish
        // callbacks reach them.
        webView.setWebChromeClient(new WebpageChromeClient(this));
        webView.setWebViewClient(new PageClient(this));
        webView.loadUrl(getIntent().getStringExtra("lien"));
    }

    /**
     * Public accessor used by the clients, which live outside the activity.
     */
    public ActivityWebpageBinding getBinding() {
        return binding;
    }

    /** Hides the loader when the page has loaded. */
    public static final class PageClient extends WebViewClient {
        public final WebpageActivity activity;

        public PageClient(WebpageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished can fire more than once, for instance on redirects; setting GONE
            // again has no further effect.
            activity.getBinding().progressLayout.frame.setVisibility(View.GONE);
        }
    }
}

/*
 * Full-screen callback for the interstitial ad that MainActivity shares. If a shown ad fails or is
 * dismissed, it clears MainActivity.interstitialAd. After a dismissal it also starts loading a
 * replacement, which InterstitialLoadCallback stores back into that same field. The click,
 * impression and shown events do nothing.
 */
package app.shop;

import android.app.Activity;
import android.content.Context;

import com.ZalroRel.lushistore.MainActivity;
import com.ZalroRel.lushistore.R;

public final class InterstitialContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final Activity activity;

    public InterstitialContentCallback(Activity activity1) {

        super();
        this.activity = activity1;

    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

        // Clears the ad without reloading, so no new ad is requested after a failure to show.
        MainActivity.interstitialAd = null;

    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    // Drops the current interstitial and loads the next one.
    @Override
    public final void onAdDismissedFullScreenContent() {

        MainActivity.interstitialAd = null;

        Context applicationContext = this.activity;

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder());

        // The ad unit id is the interstitiel_id string resource, read through the activity given
        // to the constructor.
        String u = applicationContext.getResources().getString(R.string.interstitiel_id);

        com.google.android.gms.ads.interstitial.InterstitialAd.load(applicationContext, u, adRequest, new InterstitialLoadCallback());

    }

}

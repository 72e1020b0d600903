/*
 * Stores a newly loaded interstitial in MainActivity.interstitialAd and clears that field when
 * loading fails, so it holds an ad only after a successful load.
 */
package app.shop;

import com.ZalroRel.lushistore.MainActivity;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(Object interstitialAd) {

        MainActivity.interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) interstitialAd;

    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {

        MainActivity.interstitialAd = null;

    }

}

// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object interstitialAd) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}

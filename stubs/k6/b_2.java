// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (obfuscated name).
package k6;

public abstract class b_2 {
    public void onAdLoaded(Object interstitialAd) {}

    public void onAdFailedToLoad(x5.m_2 error) {}
}

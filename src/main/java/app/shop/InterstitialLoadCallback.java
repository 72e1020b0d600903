package app.shop;

import com.ZalroRel.lushistore.MainActivity;

public final class InterstitialLoadCallback extends k6.b_2 {

    @Override
    public final void onAdLoaded(Object interstitialAd) {

        // The shared slot holds the latest loaded ad, or null after a failure.
        MainActivity.interstitialAd = (k6.a_2) interstitialAd;

    }

    @Override
    public final void onAdFailedToLoad(x5.m_2 loadAdError) {

        MainActivity.interstitialAd = null;

    }

}

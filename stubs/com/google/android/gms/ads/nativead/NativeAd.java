// Stand-in for the Mobile Ads SDK's NativeAd: a blank ad; and its OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

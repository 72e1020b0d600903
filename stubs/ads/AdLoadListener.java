// Stand-in for the Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener.
package ads;

public interface AdLoadListener {
    void onNativeAdLoaded(LoadedAd ad);
}

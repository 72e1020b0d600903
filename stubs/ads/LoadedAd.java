// Stand-in for the Mobile Ads SDK's NativeAd: a blank ad.
package ads;

public final class LoadedAd {
}

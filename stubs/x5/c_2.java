// Stand-in for the Mobile Ads SDK's AdListener (obfuscated name).
package x5;

public abstract class c_2 {
    public void onAdLoaded() {}

    public void onAdOpened() {}
}

// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (obfuscated name): a clicked,
// b dismissed, c failed to show, d impression, e showed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {}

    public void b() {}

    public void c(AdError error) {}

    public void d() {}

    public void e() {}
}

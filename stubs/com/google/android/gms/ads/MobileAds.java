// Stand-in for the Mobile Ads SDK's MobileAds: there is nothing to start, so initialisation is a no-op.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    /**
     * The listener is never called here, unlike the SDK.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}

// Stand-in for the Mobile Ads SDK's MobileAds: there is nothing to start, so initialisation is a no-op.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, d6.c_2 listener) {
    }

    public static void a(Context context, d6.c_2 listener) { initialize(context, listener); }
}

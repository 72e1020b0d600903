// Stand-in for the Mobile Ads SDK's internal ad-loader builder task: gives a new (empty) loader.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbuz;

public final class AdLoaderTask {
    public AdLoaderTask(Context context, zzbrb creator) {
    }

    public Object create(Context context, boolean remote) { return new zzbuz(); }
}

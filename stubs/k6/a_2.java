// Stand-in for the Mobile Ads SDK's InterstitialAd (obfuscated name): a load reports a blank ad as
// loaded on the main looper; showing it reports shown, impression and dismissed at once.
package k6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class a_2 {
    private x5.l_2 callback;

    public static void load(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2()));
    }

    public void setFullScreenContentCallback(x5.l_2 callback) { this.callback = callback; }

    public void show(Activity activity) {
        if (callback == null) return;
        callback.e();
        callback.d();
        callback.b();
    }
}

// Stand-in for Google's native-ad TemplateView: an empty view; its style and (blank) ad change nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) { super(context); }

    public void setStyles(NativeTemplateStyle style) { }

    /**
     * Draws nothing, unlike the template, which fills its views from the ad.
     */
    public void setNativeAd(NativeAd ad) { }
}

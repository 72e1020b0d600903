// Stand-in for Google's native-ad TemplateView: an empty view holding its style and (blank) ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.widget.FrameLayout;

import ads.LoadedAd;
import templates.TemplateStyle;

public class TemplateView extends FrameLayout {
    public TemplateStyle style;
    public LoadedAd nativeAd;

    public TemplateView(Context context) { super(context); }

    public void setStyles(TemplateStyle style) { this.style = style; }

    public void setNativeAd(LoadedAd ad) { nativeAd = ad; }
}

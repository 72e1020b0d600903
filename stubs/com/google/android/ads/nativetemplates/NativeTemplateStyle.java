// Stand-in for Google's native-ad templates' NativeTemplateStyle: text sizes of the template; and its
// Builder, whose styles the caller fills.
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
    public float primaryTextSize, secondaryTextSize, tertiaryTextSize, minorTextSize;

    public static final class Builder {
        public final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder(int kind) {
        }
    }
}

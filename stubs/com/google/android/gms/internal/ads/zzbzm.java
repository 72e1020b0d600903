// Stand-in for a Mobile Ads SDK internal class (obfuscated name); nothing here uses its contents.
package com.google.android.gms.internal.ads;

public class zzbzm {
}

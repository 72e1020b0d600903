// Stand-in for Glide's DownsampleStrategy (obfuscated name).
package r4;

public final class o_2 {
    public static final o_2 b = new o_2();
}

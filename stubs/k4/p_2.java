// Stand-in for Glide's DiskCacheStrategy (obfuscated name); nothing is cached here.
package k4;

public final class p_2 {
    public static final p_2 a = new p_2();
}

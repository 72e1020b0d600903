// Stand-in for Glide's FitCenter bitmap transformation (obfuscated name).
package r4;

public final class i_2 {
}

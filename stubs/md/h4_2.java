// Stand-in for Glide's UnitTranscoder (obfuscated name): passes a resource through unchanged.
package md;

public final class h4_2 {
}

// Stand-in for Glide's ResourceDecoder interface (obfuscated name).
package i4;

public interface p_2 {
}

// Stand-in for Glide's Encoder interface (obfuscated name).
package i4;

public interface c_2 {
}

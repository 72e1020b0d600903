// Stand-in for the colour picker library's ColorPal (obfuscated name): one colour of the palette.
package vf;

public final class a_2 {
    public final int color;

    public a_2(int color) { this.color = color; }
}

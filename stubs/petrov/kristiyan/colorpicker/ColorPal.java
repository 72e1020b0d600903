// Stand-in for the colour picker library's ColorPal: one colour of the palette.
package petrov.kristiyan.colorpicker;

public final class ColorPal {
    public final int color;

    public ColorPal(int color) { this.color = color; }
}

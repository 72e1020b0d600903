// Stand-in for the colour picker library's OnChooseColorListener (obfuscated name).
package vf;

public interface d_2 {
    void onChooseColor(int position, int color);

    void onCancel();
}

// Stand-in for Material Components' date picker dialog fragment (obfuscated name).
package com.google.android.material.datepicker;

public class l_2 {
    public static int b0;

    public void l() {
    }
}

// Stand-in for Material Components' MaterialDatePicker, the date picker dialog fragment.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public static int b0;

    public void l() {
    }
}

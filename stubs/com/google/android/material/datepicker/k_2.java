// Stand-in for Material Components' MaterialCalendar (obfuscated name): u is its month list.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 {
    public RecyclerView u;
}

// Stand-in for Material Components' MaterialCalendar: recyclerView is its month list.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class MaterialCalendar {
    public RecyclerView recyclerView;
}

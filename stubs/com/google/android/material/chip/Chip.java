// Stand-in for Material Components' Chip: a platform CheckBox keeping its own check listener.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    /** The listener given to setOnCheckedChangeListener. */
    public OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context) { super(context); }

    /**
     * The listener is also kept in a public field, which Material's Chip doesn't expose.
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}

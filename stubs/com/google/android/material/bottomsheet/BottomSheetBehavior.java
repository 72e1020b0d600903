// Stand-in for Material Components' BottomSheetBehavior: holds the sheet's callbacks.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

/**
 * No sheet states or dragging here, unlike Material's behavior.
 */
public class BottomSheetBehavior {
    /** The registered sheet callbacks. */
    public final ArrayList callbacks = new ArrayList();
}

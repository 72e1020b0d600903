/** Stands in for Material's BottomSheetDialog; w is whether it may be cancelled. */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheets.SheetInsetsCallback;

public class BottomDialog extends Dialog {
    public boolean w = true;
    public SheetInsetsCallback insetsCallback;
    /**
     * Never tied to sheetView, so its state moves nothing, unlike BottomSheetDialog's behavior.
     */
    public final BottomSheetBehavior behavior = new BottomSheetBehavior();
    /** The sheet: a full-width frame at the bottom of the window holding the content. */
    public final FrameLayout sheetView;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheetView = new FrameLayout(context);
    }

    @Override
    public void setContentView(View view) {
        sheetView.removeAllViews();
        sheetView.addView(view);
        super.setContentView(sheetView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(getLayoutInflater().inflate(layoutResId, sheetView, false));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // BottomSheetDialog also sets its behavior's hideable flag here; this stub does not.
        this.w = cancelable;
    }
}

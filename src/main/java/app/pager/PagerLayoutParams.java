/*
 * Layout parameters for pager children. The no-argument form fills the parent in both directions.
 * The inflating form reads gravity from the pager's layout attributes, with top as the default.
 */
package app.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {

    public boolean isDecor;

    public boolean needsMeasure;

    public int position;

    public float widthFactor = 0.f;

    public int gravity;

    public PagerLayoutParams() {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        super(-1, -1);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ViewPager.LAYOUT_ATTRS);
        this.gravity = a.getInteger(0, Gravity.TOP);
        a.recycle();
    }
}

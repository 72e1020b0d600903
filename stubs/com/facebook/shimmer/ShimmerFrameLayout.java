// Stand-in for Facebook Shimmer's ShimmerFrameLayout: a FrameLayout drawing a ShimmerDrawable over its children.
package com.facebook.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import shimmer.ShimmerDrawable;

public class ShimmerFrameLayout extends FrameLayout {
    public final ShimmerDrawable shimmerDrawable = new ShimmerDrawable();

    /**
     * The library builds its shimmer settings from attrs; here they are ignored.
     */
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        shimmerDrawable.setCallback(this);
    }

    public void startShimmer() { if (!shimmerDrawable.valueAnimator.isStarted()) shimmerDrawable.valueAnimator.start(); }

    public void stopShimmer() { shimmerDrawable.valueAnimator.cancel(); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts every time, where the library starts only when auto-start is set.
        startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shimmerDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        shimmerDrawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) { return super.verifyDrawable(who) || who == shimmerDrawable; }
}

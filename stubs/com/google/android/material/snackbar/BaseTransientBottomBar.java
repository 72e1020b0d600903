// Stand-in for Material Components' BaseTransientBottomBar: the Snackbar's bar view.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseTransientBottomBar {
    public final ViewGroup parent;
    public final LinearLayout view;
    public final TextView textView;
    /** -2 until dismissed, -1 short, 0 long, or a time in ms. */
    public final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> dispatchDismiss(2);

    protected BaseTransientBottomBar(View anchor, CharSequence text, int duration) {
        parent = findParent(anchor);
        this.duration = duration;
        Context context = parent.getContext();
        view = new LinearLayout(context);
        view.setBackgroundColor(0xFF323232);
        view.setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        view.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
    }

    /** The activity's content frame, or the highest FrameLayout above the view. */
    private static ViewGroup findParent(View v) {
        FrameLayout fallback = null;
        while (v != null) {
            // Unlike Material, a CoordinatorLayout is never taken as the parent; only FrameLayouts
            // count.
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return (ViewGroup) v;
                fallback = (FrameLayout) v;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return fallback;
    }

    /**
     * There is no SnackbarManager queue and no slide-in here, so several bars can be shown at
     * once.
     */
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        handler.removeCallbacks(timeout);
        if (duration != -2) handler.postDelayed(timeout, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
    }

    /** Dismisses the bar; event is the reason (1 action, 2 timeout, 3 manual). */
    public void dispatchDismiss(int event) {
        // The bar is removed at once, with no exit animation and no callbacks told, unlike
        // Material.
        handler.removeCallbacks(timeout);
        parent.removeView(view);
    }
}

// Stands in for AndroidX SwipeRefreshLayout's CircularProgressDrawable: a turning arc.
package androidx.swiperefreshlayout.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class CircularProgressDrawable extends Drawable implements Animatable {
    public static final class Ring {
        public float centerRadius;
        float rotation;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Public here, with a public centerRadius; in AndroidX the ring is private and the radius is
     * set through setCenterRadius.
     */
    public final Ring ring = new Ring();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

    public CircularProgressDrawable(Context context) {
        ring.paint.setStyle(Paint.Style.STROKE);
        ring.paint.setStrokeCap(Paint.Cap.SQUARE);
        ring.paint.setColor(Color.BLACK);
        animator.setDuration(1332);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            ring.rotation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void setStrokeWidth(float strokeWidth) {
        ring.paint.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float stroke = ring.paint.getStrokeWidth();
        float radius = ring.centerRadius > 0 ? ring.centerRadius
                : (Math.min(bounds.width(), bounds.height()) - stroke) / 2f;
        float cx = bounds.exactCenterX(), cy = bounds.exactCenterY();
        // Always a 270-degree arc turning at a steady rate; AndroidX grows and shrinks the arc as
        // it turns.
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), ring.rotation - 90f, 270f, false, ring.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        ring.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
        ring.rotation = 0f;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}

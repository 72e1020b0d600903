// Stand-in for Facebook Shimmer's ShimmerDrawable: a light band that sweeps across while its animator runs.
package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShimmerDrawable extends Drawable {
    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint();

    public ShimmerDrawable() {
        paint.setColor(0x4DFFFFFF);
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(a -> invalidateSelf());
    }

    public ValueAnimator getAnimator() { return valueAnimator; }

    @Override
    public void draw(Canvas canvas) {
        if (!valueAnimator.isStarted()) return;
        Rect b = getBounds();
        float band = b.width() / 3f;
        // This stub paints a flat band in one colour, where the library fills its band with a
        // gradient.
        float left = b.left - band + (b.width() + band) * (Float) valueAnimator.getAnimatedValue();
        canvas.drawRect(left, b.top, left + band, b.bottom, paint);
    }

    /**
     * In the library this call does nothing; here it changes the band's alpha.
     */
    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); }

    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}

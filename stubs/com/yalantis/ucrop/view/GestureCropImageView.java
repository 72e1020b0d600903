// Stand-in for uCrop's GestureCropImageView: an ImageView with its image matrix and crop rectangle.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import transform.TransformListener;

/**
 * No touch handling here, so the image never moves, scales or rotates by gesture as in uCrop.
 */
public class GestureCropImageView extends ImageView {
    /** The crop rectangle. */
    public final RectF mCropRect = new RectF();
    /** The current image matrix. */
    public final Matrix mCurrentImageMatrix = new Matrix();
    public TransformListener mTransformImageListener;
    private final float[] values = new float[9];

    public GestureCropImageView(Context context) { this(context, null); }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCropRect.set(0, 0, w, h);
    }

    /** The rotation angle of the matrix, in degrees. */
    public float getMatrixAngle(Matrix matrix) {
        matrix.getValues(values);
        return (float) -(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    /** Cancels running animations; this stand-in runs none. */
    public void cancelAllAnimations() {
    }

    /** Moves the image back inside the crop bounds; this stand-in never moves it out. */
    public void setImageToWrapCropBounds(boolean animate) {
    }
}

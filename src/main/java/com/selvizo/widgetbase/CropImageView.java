/*
 * Positions an image with a matrix so that it covers the view's padded area and aligns vertically
 * by crop type. setFrame, setImageDrawable and setCropType each call updateMatrix. updateMatrix
 * returns early until both a drawable and a positive size exist, so whichever of those calls comes
 * last applies the matrix.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that scales its image to cover the view, like centerCrop, but chooses which part of
 * the image stays visible: CROP_TYPE_TOP keeps the top edge, CROP_TYPE_BOTTOM the bottom edge and
 * CROP_TYPE_CENTER the middle. The image is always centred horizontally.
 */
public class CropImageView extends AppCompatImageView {

    public static final int CROP_TYPE_TOP = 6;
    public static final int CROP_TYPE_CENTER = 7;
    public static final int CROP_TYPE_BOTTOM = 8;

    private int cropType = CROP_TYPE_CENTER;

    public CropImageView(Context context) {
        super(context);
        // The MATRIX scale type is needed for setImageMatrix to take effect; every constructor
        // sets it.
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public int getCropType() {
        return cropType;
    }

    /**
     * One of CROP_TYPE_TOP, CROP_TYPE_CENTER or CROP_TYPE_BOTTOM; other values crop to the centre.
     */
    public void setCropType(int cropType) {
        this.cropType = cropType;
        // Before layout the width and height are 0, so this returns early and setFrame applies the
        // crop later.
        updateMatrix(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Uses the new bounds, so every resize recomputes the scale.
        updateMatrix(r - l, b - t);
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix(getWidth(), getHeight());
    }

    private void updateMatrix(int width, int height) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int viewWidth = width - getPaddingLeft() - getPaddingRight();
        int viewHeight = height - getPaddingTop() - getPaddingBottom();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // Skips drawables with no intrinsic size, which report -1, and views that are not yet
        // sized or are fully padded away.
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        // The larger ratio makes both sides at least fill the view. Example: a 200x100 area and a
        // 100x100 image give scale max(2, 1) = 2, a 200x200 image and dx 0; TOP gives dy 0, BOTTOM
        // dy 100 - 200 = -100, and centre dy -50.
        float scale = Math.max(viewWidth / (float) drawableWidth, viewHeight / (float) drawableHeight);
        float scaledWidth = drawableWidth * scale;
        float scaledHeight = drawableHeight * scale;
        float dx = (viewWidth - scaledWidth) / 2f;
        float dy;
        if (cropType == CROP_TYPE_TOP) {
            dy = 0;
        } else if (cropType == CROP_TYPE_BOTTOM) {
            dy = viewHeight - scaledHeight;
        } else {
            dy = (viewHeight - scaledHeight) / 2f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels; the scale is applied first, so the translation is
        // in view pixels.
        matrix.postTranslate(Math.round(dx), Math.round(dy));
        setImageMatrix(matrix);
    }
}

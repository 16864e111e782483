package com.selvizo.pagerbuild.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * A ring that shows a percentage: a background track in the back color and, on top of it, an
 * arc from the top of the ring whose length is the current value out of 100. The arc is drawn in a
 * sweep gradient of three colors, clockwise or counter-clockwise. Value changes are animated.
 */
public class ColorArcProgressBar extends View {

    private static final float MAX_VALUE = 100f;

    private static final long ANIMATION_DURATION = 800L;

    /** Where the arc starts, in canvas degrees (-90 is the top). */
    private final float startAngle;

    /** The part of the ring that is used, in degrees. */
    private final float totalAngle;

    private int diameter;

    private float strokeWidth;

    private int startColor = Color.parseColor("#3434E1");
    private int midColor = Color.parseColor("#3434E1");
    private int endColor = Color.parseColor("#3434E1");
    private int backColor = Color.parseColor("#1A000000");

    private boolean clockWise = true;

    private float currentValue;

    private float shownValue;

    private ValueAnimator animator;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Matrix gradientMatrix = new Matrix();

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -90f, 360f);
    }

    /**
     * For ring variants that use only part of the circle.
     */
    protected ColorArcProgressBar(Context context, @Nullable AttributeSet attrs, float startAngle, float totalAngle) {
        super(context, attrs);
        this.startAngle = startAngle;
        this.totalAngle = totalAngle;
        diameter = dipToPx(80);
        strokeWidth = dipToPx(6);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * @param diameterDp diameter of the ring in dp
     */
    public void setDiameter(int diameterDp) {
        this.diameter = dipToPx(diameterDp);
        requestLayout();
        invalidate();
    }

    /**
     * The arc's gradient from start through middle to end color.
     *
     * @param alpha opacity of the arc in percent, applied to colors that carry no opacity of
     *              their own; 0 hides the arc, 1 and 100 leave the colors as they are
     */
    public void setColors(int startColor, int midColor, int endColor, int alpha) {
        this.startColor = applyOpacity(startColor, alpha);
        this.midColor = applyOpacity(midColor, alpha);
        this.endColor = applyOpacity(endColor, alpha);
        invalidate();
    }

    /**
     * Color of the track under the arc.
     *
     * @param alpha opacity in percent, applied as in {@link #setColors(int, int, int, int)}
     */
    public void setBackColor(int backColor, int alpha) {
        this.backColor = applyOpacity(backColor, alpha);
        invalidate();
    }

    public void setClockWise(boolean clockWise) {
        this.clockWise = clockWise;
        invalidate();
    }

    /**
     * Animates the arc to value percent; values are kept within 0 to 100.
     */
    public void setCurrentValues(float value) {
        float target = Math.max(0f, Math.min(MAX_VALUE, value));
        currentValue = target;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(shownValue, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            shownValue = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public int dipToPx(float dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics()));
    }

    /**
     * Scales the alpha of a fully opaque color by percent; colors that already carry an
     * opacity are kept. 1 counts as fully opaque.
     */
    private static int applyOpacity(int color, int percent) {
        if (Color.alpha(color) != 0xFF || percent == 1 || percent >= 100) {
            return color;
        }
        int alpha = Math.round(0xFF * Math.max(0, percent) / 100f);
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (diameter + strokeWidth * 2);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float ring = Math.min(diameter, size - strokeWidth);
        if (ring <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        arcRect.set(cx - ring / 2f, cy - ring / 2f, cx + ring / 2f, cy + ring / 2f);

        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(backColor);
        canvas.drawArc(arcRect, startAngle, totalAngle, false, trackPaint);

        float sweep = totalAngle * shownValue / MAX_VALUE;
        if (sweep <= 0f) {
            return;
        }
        SweepGradient gradient = new SweepGradient(cx, cy,
                new int[]{startColor, midColor, endColor, startColor}, null);
        gradientMatrix.reset();
        gradientMatrix.setRotate(clockWise ? startAngle : startAngle - sweep, cx, cy);
        gradient.setLocalMatrix(gradientMatrix);
        progressPaint.setShader(gradient);
        progressPaint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcRect, startAngle, clockWise ? sweep : -sweep, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            shownValue = currentValue;
        }
        super.onDetachedFromWindow();
    }
}

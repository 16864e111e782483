/* Stand-in for TickSeekBar (not served by the registries): only the members this app calls. */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/** A horizontal seek bar from min to max with optional ticks, tick texts and a round thumb. */
public class TickSeekBar extends View {

    private static final int[] STATE_HOVERED = {android.R.attr.state_hovered};
    private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    private static final int[] STATE_DEFAULT = {};

    private final float mMin;
    private final float mMax;
    private final int mTickCount;
    private final int mTickMarksType;
    private final int mTickTextsPosition;
    private final float mThumbRadius;
    private final float mProgressSize;
    private final float mBackgroundSize;
    private final float mTextGap;
    private final ColorStateList mTickTextColors;
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    TickSeekBar(Builder builder) {
        super(builder.context);
        mMin = Math.min(builder.min, builder.max);
        mMax = Math.max(builder.min, builder.max);
        mTickCount = builder.tickCount;
        mTickMarksType = builder.tickMarksType;
        mTickTextsPosition = builder.tickTextsPosition;
        mThumbRadius = dp(builder.thumbSizeDp) / 2f;
        mProgressSize = dp(builder.trackProgressSizeDp);
        mBackgroundSize = dp(builder.trackBackgroundSizeDp);
        mTextGap = dp(6);
        mTickTextColors = builder.tickTextsColors;
        mProgressPaint.setColor(builder.trackProgressColor);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(mProgressSize);
        mBackgroundPaint.setColor(builder.trackBackgroundColor);
        mBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackgroundPaint.setStrokeWidth(mBackgroundSize);
        mThumbPaint.setColor(builder.thumbColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.tickTextsSizeSp,
                getResources().getDisplayMetrics()));
        mTextPaint.setColor(0xFF666666);
        if (builder.clearPadding) {
            setPadding(0, 0, 0, 0);
        }
        mProgress = mMin;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The progress rounded to a whole number. */
    public int getProgress() {
        return Math.round(mProgress);
    }

    /** Clamped to min..max and snapped to the nearest tick, if there are ticks. */
    public void setProgress(float progress) {
        mProgress = snap(progress);
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean hasTicks() {
        return mTickCount >= 2 && mMax > mMin;
    }

    private float tickValue(int index) {
        return mMin + (mMax - mMin) * index / (mTickCount - 1);
    }

    private float snap(float value) {
        float clamped = Math.max(mMin, Math.min(mMax, value));
        if (!hasTicks()) {
            return clamped;
        }
        int index = Math.round((clamped - mMin) / (mMax - mMin) * (mTickCount - 1));
        return tickValue(index);
    }

    private float textHeight() {
        if (mTickTextsPosition == 0 || !hasTicks()) {
            return 0;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent + mTextGap;
    }

    private float trackTop() {
        return getPaddingTop() + (mTickTextsPosition == 1 ? textHeight() : 0);
    }

    private float trackCenterY() {
        return trackTop() + Math.max(mThumbRadius * 2, Math.max(mProgressSize, mBackgroundSize)) / 2f;
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xFor(float value) {
        if (mMax <= mMin) {
            return trackLeft();
        }
        return trackLeft() + (trackRight() - trackLeft()) * (value - mMin) / (mMax - mMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float track = Math.max(mThumbRadius * 2, Math.max(mProgressSize, mBackgroundSize));
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + track + textHeight());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = trackCenterY();
        float thumbX = xFor(mProgress);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, mBackgroundPaint);
        canvas.drawLine(trackLeft(), cy, thumbX, cy, mProgressPaint);

        if (hasTicks()) {
            int current = Math.round((mProgress - mMin) / (mMax - mMin) * (mTickCount - 1));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textBaseline = mTickTextsPosition == 1
                    ? getPaddingTop() - fm.ascent
                    : cy + Math.max(mThumbRadius, mBackgroundSize / 2f) + mTextGap - fm.ascent;
            int defaultColor = mTextPaint.getColor();
            for (int i = 0; i < mTickCount; i++) {
                float value = tickValue(i);
                float x = xFor(value);
                // Any non-zero tick mark type is drawn as a circle in this stub, whereas the
                // library draws its square and divider tick types in their own shapes.
                if (mTickMarksType != 0) {
                    canvas.drawCircle(x, cy, mBackgroundSize, i <= current ? mProgressPaint : mBackgroundPaint);
                }
                if (mTickTextsPosition != 0) {
                    int[] state = i == current ? STATE_HOVERED : i < current ? STATE_SELECTED : STATE_DEFAULT;
                    mTextPaint.setColor(mTickTextColors == null ? defaultColor
                            : mTickTextColors.getColorForState(state, defaultColor));
                    canvas.drawText(formatTick(value), x, textBaseline, mTextPaint);
                }
            }
            mTextPaint.setColor(defaultColor);
        }
        canvas.drawCircle(thumbX, cy, mThumbRadius, mThumbPaint);
    }

    private static String formatTick(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // The thumb jumps to the touched point.
                setProgress(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setProgress(valueAt(event.getX()));
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return mProgress;
        }
        return mMin + (mMax - mMin) * (x - trackLeft()) / width;
    }
}

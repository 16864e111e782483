/*
 * Draws a horizontal seek bar and turns touches into a progress value kept within [min, max] and,
 * with two or more ticks, snapped to the nearest tick. Setters and touch handling all write
 * progress through setProgressInternal, which redraws and, when the value changed, reports it to
 * the listener in a SeekParams built from the current tick. Drawing and hit-testing share one
 * geometry: the track runs between the side paddings, inset by half the thumb width, with its
 * centreline below the indicator row. As a result, thumbX and progressAt map between progress and
 * x in opposite directions. A touch gesture reports start, then progress changes, then stop.
 */
package com.selvizo.widgetbase.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal seek bar with an optional row of ticks. With two or more ticks the thumb snaps to
 * them (tick i stands for min + i * (max - min) / (tickCount - 1)) and the tick texts are drawn
 * under the bar; an indicator text above the thumb shows the current value.
 * <p>
 * The indicator text comes from setIndicatorTextFormat, where "${TICK_TEXT}" stands for the tick
 * text and "${PROGRESS}" for the progress. When setIndicatorTextFormatValue supplies a non-empty
 * value for the current tick, that value replaces whatever follows "${TICK_TEXT}" in the format
 * (for example a per-tick unit).
 */
public class IndicatorSeekBar extends View {

    /**
     * Both placeholders are replaced literally with String.replace, not as regular expressions.
     */
    private static final String TICK_TEXT = "${TICK_TEXT}";
    private static final String PROGRESS = "${PROGRESS}";

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    private String[] customTickTexts;
    /**
     * The default format holds only the progress placeholder, so the indicator shows the formatted
     * progress value.
     */
    private String indicatorTextFormat = PROGRESS;
    private String[] indicatorTextFormatValues;

    private int backgroundTrackColor = Color.parseColor("#D7D7D7");
    private int progressTrackColor = Color.parseColor("#FF4081");
    private int tickTextColor = Color.parseColor("#999999");
    private Drawable thumbDrawable;
    private OnSeekChangeListener onSeekChangeListener;

    /**
     * Pixel sizes converted from dp once in the constructor and shared by measuring, drawing and
     * hit-testing.
     */
    private final float trackHeight;
    private final float thumbRadius;
    private final float textGap;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackHeight = dp(4);
        thumbRadius = dp(10);
        textGap = dp(6);
        textPaint.setTextSize(sp(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setTextSize(sp(14));
        indicatorPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setFakeBoldText(true);
        // The indicator starts in the default progress colour.
        // setSeekBarBackgroundAndProgressColor does not change it afterwards; only
        // setSeekBarUpTextColor does.
        indicatorPaint.setColor(progressTrackColor);
        // Round caps give the track lines rounded ends.
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }

    public void setSeekBarBackgroundAndProgressColor(int backgroundColor, int progressColor) {
        this.backgroundTrackColor = backgroundColor;
        this.progressTrackColor = progressColor;
        invalidate();
    }

    /**
     * Colour of the indicator text above the bar.
     */
    public void setSeekBarUpTextColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        this.thumbDrawable = drawable;
        requestLayout();
        invalidate();
    }

    /**
     * Number of ticks; fewer than 2 makes the bar continuous.
     */
    public void setTickCount(int tickCount) {
        // Negative counts become 0. The current progress is re-snapped to the new tick spacing,
        // which can fire onSeeking with fromUser false.
        this.tickCount = Math.max(tickCount, 0);
        setProgressInternal(progress, false);
        requestLayout();
    }

    public void setMin(float min) {
        this.min = min;
        // Keeps max >= min so the clamp in setProgressInternal always has a valid range; raising
        // min past max collapses the range to a single value.
        if (max < min) {
            max = min;
        }
        setProgressInternal(progress, false);
    }

    public void setMax(float max) {
        this.max = Math.max(max, min);
        setProgressInternal(progress, false);
    }

    /**
     * Texts drawn under the ticks, in tick order; they also become SeekParams.tickText.
     */
    public void setCustomTickTexts(String[] tickTexts) {
        this.customTickTexts = tickTexts;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextFormat(String format) {
        // Null restores the progress-only format.
        this.indicatorTextFormat = format == null ? PROGRESS : format;
        invalidate();
    }

    public void setIndicatorTextFormatValue(String[] values) {
        this.indicatorTextFormatValues = values;
        invalidate();
    }

    /**
     * Moves the thumb; the value is kept within min and max and snapped to the nearest tick.
     */
    public void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    public int getProgress() {
        // Rounds half up, for example 12.5 gives 13.
        return Math.round(progress);
    }

    public SeekParams getSeekParams() {
        return buildSeekParams(false);
    }

    /**
     * Without ticks, currentTick is -1, so tickText stays null.
     */
    private SeekParams buildSeekParams(boolean fromUser) {
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = progress;
        params.fromUser = fromUser;
        int tick = currentTick();
        params.thumbPosition = tick;
        params.tickText = tick < 0 ? null : tickText(tick);
        return params;
    }

    private void setProgressInternal(float value, boolean fromUser) {
        // Clamps first, then snaps. With min 0, max 100 and 5 ticks the step is 25, so 60 gives 60
        // / 25 = 2.4, which rounds to 2 and yields 50. The rounded index stays between 0 and
        // tickCount - 1, so snapping keeps the value in range.
        float clamped = Math.max(min, Math.min(max, value));
        if (tickCount >= 2 && max > min) {
            float step = (max - min) / (tickCount - 1);
            clamped = min + Math.round((clamped - min) / step) * step;
        }
        // An exact float comparison. Moves that stay on the same tick still redraw but do not
        // notify the listener.
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && onSeekChangeListener != null) {
            onSeekChangeListener.onSeeking(buildSeekParams(fromUser));
        }
    }

    /**
     * Returns -1 without ticks and 0 when the range is empty. Otherwise it returns the nearest
     * tick index, clamped to [0, tickCount - 1].
     */
    private int currentTick() {
        if (tickCount < 2) {
            return -1;
        }
        if (max <= min) {
            return 0;
        }
        float step = (max - min) / (tickCount - 1);
        int tick = Math.round((progress - min) / step);
        return Math.max(0, Math.min(tickCount - 1, tick));
    }

    private String tickText(int tick) {
        // A custom text is used only when the array covers this index; otherwise the tick's value
        // is shown. For example, with min 0, max 10 and 3 ticks, tick 1 shows "5".
        if (customTickTexts != null && tick >= 0 && tick < customTickTexts.length) {
            return customTickTexts[tick];
        }
        float value = tickCount >= 2 ? min + tick * (max - min) / (tickCount - 1) : progress;
        return formatNumber(value);
    }

    private static String formatNumber(float value) {
        // Whole values print without a decimal part: 25.0 gives "25", while 12.5 stays "12.5".
        if (value == Math.round(value)) {
            return String.valueOf(Math.round(value));
        }
        return String.valueOf(value);
    }

    private String indicatorText() {
        int tick = currentTick();
        // Without ticks, the tick-text placeholder falls back to the formatted progress.
        String tickText = tick < 0 ? formatNumber(progress) : tickText(tick);
        String format = indicatorTextFormat;
        // A non-empty per-tick value cuts the format right after the first "${TICK_TEXT}" and
        // appends that value. With format "${TICK_TEXT} kg", value "cm" and tick text "5", the
        // result is "5cm". Anything after the placeholder is dropped, including a "${PROGRESS}".
        if (indicatorTextFormatValues != null && tick >= 0 && tick < indicatorTextFormatValues.length
                && indicatorTextFormatValues[tick] != null && !indicatorTextFormatValues[tick].isEmpty()) {
            int index = format.indexOf(TICK_TEXT);
            if (index >= 0) {
                format = format.substring(0, index + TICK_TEXT.length()) + indicatorTextFormatValues[tick];
            }
        }
        return format.replace(TICK_TEXT, tickText == null ? "" : tickText)
                .replace(PROGRESS, formatNumber(progress));
    }

    // ----- layout and drawing -----

    private float thumbHalfWidth() {
        // The intrinsic size is used only when it is positive; a drawable without one falls back
        // to thumbRadius.
        if (thumbDrawable != null && thumbDrawable.getIntrinsicWidth() > 0) {
            return thumbDrawable.getIntrinsicWidth() / 2f;
        }
        return thumbRadius;
    }

    private float thumbHalfHeight() {
        if (thumbDrawable != null && thumbDrawable.getIntrinsicHeight() > 0) {
            return thumbDrawable.getIntrinsicHeight() / 2f;
        }
        return thumbRadius;
    }

    /**
     * Height of one indicator text line plus the gap. It is reserved even when the indicator text
     * is empty.
     */
    private float indicatorHeight() {
        Paint.FontMetrics fm = indicatorPaint.getFontMetrics();
        return fm.descent - fm.ascent + textGap;
    }

    private float tickTextHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Space for tick texts is reserved only when ticks are drawn.
        return tickCount >= 2 ? fm.descent - fm.ascent + textGap : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stacks, from top to bottom, the indicator row, the full thumb height and the tick-text
        // row. Width asks for 200dp, but resolveSize lets the parent's constraints win.
        int desiredHeight = Math.round(getPaddingTop() + indicatorHeight() + thumbHalfHeight() * 2
                + tickTextHeight() + getPaddingBottom());
        int width = resolveSize(Math.round(dp(200)), widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float trackLeft() {
        // The half-thumb inset keeps the thumb within the padding at either end of the track.
        return getPaddingLeft() + thumbHalfWidth();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbHalfWidth();
    }

    private float trackY() {
        // The track centreline sits half a thumb below the indicator row, so the thumb's top edge
        // meets that row.
        return getPaddingTop() + indicatorHeight() + thumbHalfHeight();
    }

    private float thumbX() {
        // An empty range puts the thumb at the left end. With a track from 20 to 220 and progress
        // 25 of 0–100, x = 20 + 200 * 0.25 = 70.
        float ratio = max > min ? (progress - min) / (max - min) : 0f;
        return trackLeft() + (trackRight() - trackLeft()) * ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        // When the view is too narrow for any track, nothing at all is drawn, including the
        // indicator.
        if (right <= left) {
            return;
        }
        float y = trackY();
        float thumbX = thumbX();

        trackPaint.setStrokeWidth(trackHeight);
        trackPaint.setColor(backgroundTrackColor);
        // The full background track is drawn first, then the progress segment from the left end to
        // the thumb over it.
        canvas.drawLine(left, y, right, y, trackPaint);
        trackPaint.setColor(progressTrackColor);
        canvas.drawLine(left, y, thumbX, y, trackPaint);

        if (tickCount >= 2) {
            // ascent is negative, so subtracting it places the text's top textGap below the
            // thumb's bottom edge.
            float tickY = y + thumbHalfHeight() + textGap - textPaint.getFontMetrics().ascent;
            int current = currentTick();
            for (int i = 0; i < tickCount; i++) {
                // Tick i is placed at fraction i / (tickCount - 1) of the track, the same fraction
                // thumbX uses for tick i's snapped value, so the thumb lands exactly on tick dots.
                float x = left + (right - left) * i / (tickCount - 1);
                // Ticks up to and including the current one take the progress colour.
                trackPaint.setColor(i <= current ? progressTrackColor : backgroundTrackColor);
                canvas.drawCircle(x, y, trackHeight, trackPaint);
                String text = tickText(i);
                if (text != null) {
                    textPaint.setColor(i == current ? progressTrackColor : tickTextColor);
                    // the end texts stay inside the view, as the indicator above does
                    float half = textPaint.measureText(text) / 2f;
                    // Clamps x so the whole text stays inside the horizontal padding.
                    canvas.drawText(text, Math.max(getPaddingLeft() + half, Math.min(getWidth() - getPaddingRight() - half, x)), tickY, textPaint);
                }
            }
        }

        String indicator = indicatorText();
        if (!indicator.isEmpty()) {
            // Baseline chosen so the text's descent ends textGap above the thumb's top edge.
            float indicatorY = y - thumbHalfHeight() - textGap - indicatorPaint.getFontMetrics().descent;
            float halfText = indicatorPaint.measureText(indicator) / 2f;
            // The indicator follows the thumb but is clamped to stay inside the padding.
            float x = Math.max(getPaddingLeft() + halfText, Math.min(getWidth() - getPaddingRight() - halfText, thumbX));
            canvas.drawText(indicator, x, indicatorY, indicatorPaint);
        }

        if (thumbDrawable != null) {
            int halfW = Math.round(thumbHalfWidth());
            int halfH = Math.round(thumbHalfHeight());
            // Bounds are centred on the thumb position and rounded to whole pixels.
            thumbDrawable.setBounds(Math.round(thumbX) - halfW, Math.round(y) - halfH,
                    Math.round(thumbX) + halfW, Math.round(y) + halfH);
            thumbDrawable.draw(canvas);
        } else {
            trackPaint.setColor(progressTrackColor);
            canvas.drawCircle(thumbX, y, thumbRadius, trackPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the events go on to other handlers.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops parent views, such as scroll containers, from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(this);
                }
                // The thumb jumps to the touch point straight away; it does not wait for a move.
                setProgressInternal(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressInternal(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like UP: the last x is applied, the parent is released and the
                // stop callback runs after the final snap.
                setProgressInternal(progressAt(event.getX()), true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(this);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Works in the opposite direction to thumbX, clamping x onto the track. With a track from 20
     * to 220, x = 120 gives ratio 0.5, which is 50 for 0–100; snapping is left to
     * setProgressInternal. A track of zero width keeps the current progress.
     */
    private float progressAt(float x) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return progress;
        }
        float ratio = (x - left) / (right - left);
        ratio = Math.max(0f, Math.min(1f, ratio));
        return min + (max - min) * ratio;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}

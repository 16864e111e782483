/*
 * Draws an on/off switch from opened and three colours, with nothing else cached between frames. A
 * click flips opened through setOpened. setOpened and setColor store the new value and call
 * invalidate, and onDraw then fits the track, the outline and the thumb inside the padded area.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap toggles it. The track takes
 * the primary colour when on (outlined in the dark primary colour) and grey when off.
 */
public class SwitchView extends View {

    /**
     * One Paint serves every shape, so onDraw sets style and colour before each shape; otherwise
     * the previous shape's settings would carry over.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int colorPrimary = 0xFF4CD964;
    private int colorPrimaryDark = 0xFF38B84D;
    private int colorOff = 0xFFE3E3E3;
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through setOpened so the switch repaints; no callback reports the change,
                // so callers read isOpened.
                setOpened(!opened);
            }
        });
    }

    /**
     * @param colorPrimary     track colour when on
     * @param colorPrimaryDark track outline when on
     */
    public void setColor(int colorPrimary, int colorPrimaryDark) {
        this.colorPrimary = colorPrimary;
        this.colorPrimaryDark = colorPrimaryDark;
        invalidate();
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Example: at density 2 the default size is 104 by 64 px. An EXACTLY spec replaces it, and
        // an AT_MOST spec of 80 caps the width at 80.
        int width = resolveSize(Math.round(52 * density), widthMeasureSpec);
        int height = resolveSize(Math.round(32 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Half the height gives the track full semicircle ends; a 64 px tall track has radius 32
        // and stroke 4.
        float radius = height / 2f;
        float stroke = Math.max(1f, height / 16f);

        rect.set(left, top, left + width, top + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(opened ? colorPrimary : colorOff);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (opened) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(colorPrimaryDark);
            // A stroke is centred on its path, so insetting by half its width keeps the whole
            // outline inside the filled track; the next draw's rect.set undoes the inset.
            rect.inset(stroke / 2f, stroke / 2f);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        // Leaves a gap of one and a half strokes around the thumb in both states, e.g. 32 - 6 =
        // 26.
        float thumbRadius = radius - stroke * 1.5f;
        // The thumb's centre sits one radius in from the chosen end, so it lines up with that
        // rounded end.
        float cx = opened ? left + width - radius : left + radius;
        float cy = top + radius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, thumbRadius, paint);
    }
}

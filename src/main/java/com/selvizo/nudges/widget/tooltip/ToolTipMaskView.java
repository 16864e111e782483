package com.selvizo.nudges.widget.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.selvizo.nudges.widget.tooltip.constant.SpotlightStyle;

/**
 * The dimmed layer behind a nudge. It fills itself (background included) with the fulling
 * color; when a target rect is set and overlayTarget is off, the target stays uncovered, cut
 * out as a rounded rect or a circle around it (the spotlight).
 */
public class ToolTipMaskView extends View {

    private int fullingColor;

    private boolean overlayTarget;

    private Rect targetRect;

    private int spotlightStyle = SpotlightStyle.ROUNDRECT;

    private final Path holePath = new Path();

    private final RectF holeRect = new RectF();

    public ToolTipMaskView(Context context) {
        super(context);
    }

    public ToolTipMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolTipMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFullingColor(int fullingColor) {
        this.fullingColor = fullingColor;
        invalidate();
    }

    /**
     * True covers the target too, so the whole view is filled.
     */
    public void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        invalidate();
    }

    /**
     * The area to leave uncovered, in this view's coordinates.
     */
    public void setTargetRect(Rect targetRect) {
        this.targetRect = targetRect == null ? null : new Rect(targetRect);
        invalidate();
    }

    /**
     * SpotlightStyle.ROUNDRECT or SpotlightStyle.CIRCLE.
     */
    public void setSpotlightStyle(int spotlightStyle) {
        this.spotlightStyle = spotlightStyle;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (overlayTarget || targetRect == null || targetRect.isEmpty()) {
            super.draw(canvas);
            return;
        }
        buildHolePath();
        int save = canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(holePath);
        } else {
            canvas.clipPath(holePath, Region.Op.DIFFERENCE);
        }
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fullingColor != 0) {
            canvas.drawColor(fullingColor);
        }
    }

    private void buildHolePath() {
        holePath.reset();
        holeRect.set(targetRect);
        if (spotlightStyle == SpotlightStyle.CIRCLE) {
            float radius = Math.max(holeRect.width(), holeRect.height()) / 2f;
            holePath.addCircle(holeRect.centerX(), holeRect.centerY(), radius, Path.Direction.CW);
        } else {
            float radius = Math.min(holeRect.width(), holeRect.height()) / 8f;
            holePath.addRoundRect(holeRect, radius, radius, Path.Direction.CW);
        }
    }
}

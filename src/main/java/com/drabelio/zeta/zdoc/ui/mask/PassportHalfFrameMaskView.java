/*
 * Draws a passport capture frame split across at 75% of the capture rect height. The frame drawer
 * strokes the rounded capture rect plus a divider line at that height. The cover drawers are the
 * rounded capture rect and the band below the divider, which MRZMarkDrawer fills with the
 * z_white_50 color. Corner points form fixed L shapes taken from mCaptureRect, which
 * calcCornerPoints computes on first use.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.core.content.ContextCompat;

import com.drabelio.zeta.R;

import java.util.List;

/**
 * 护照水平绘制
 */
public class PassportHalfFrameMaskView extends BaseMaskView {

    public PassportHalfFrameMaskView(Context context, int modeWidth, int modeHeight) {
        // Uses 0.38f as the default first ratio and keeps the fixed 0.7022472f second ratio of the
        // other constructor.
        this(context, 0.38f, modeWidth, modeHeight);
    }

    public PassportHalfFrameMaskView(Context context, float aspectRatio, int modeWidth, int modeHeight) {
        super(context, aspectRatio, 0.7022472f, modeWidth, modeHeight);
    }

    @Override
    protected List<AbsMaskDrawer> getFrameDrawer(int width, int height) {
        return toList(
                new FrameMaskDrawer(createFramePath())
        );
    }

    @Override
    protected List<AbsMaskDrawer> getCoverDrawer(int width, int height) {
        return toList(
                new CoverMaskDrawer(createPath()),
                new MRZMarkDrawer(createWriteCoverPath())
        );
    }

    @Override
    protected void calcCornerPoints(int cornerRadius, int width, int height) {
        // Creates the capture rect on first use from the given size, which the path builders below
        // then read.
        if (mCaptureRect == null) {
            mCaptureRect = calcCaptureRect(width, height);
        }
        // Three points per corner in top-left, top-right, bottom-right, bottom-left order; left
        // 50, top 100 and radius 20 give (50,120), (50,100), (70,100) first.
        rectCornerPoints = new float[]{
                mCaptureRect.left, mCaptureRect.top + cornerRadius,
                mCaptureRect.left, mCaptureRect.top,//1
                mCaptureRect.left + cornerRadius, mCaptureRect.top,

                mCaptureRect.right - cornerRadius, mCaptureRect.top,
                mCaptureRect.right, mCaptureRect.top, //2
                mCaptureRect.right, mCaptureRect.top + cornerRadius,

                mCaptureRect.right, mCaptureRect.bottom - cornerRadius,
                mCaptureRect.right, mCaptureRect.bottom,  //3
                mCaptureRect.right - cornerRadius, mCaptureRect.bottom,

                mCaptureRect.left + cornerRadius, mCaptureRect.bottom,
                mCaptureRect.left, mCaptureRect.bottom,//4
                mCaptureRect.left, mCaptureRect.bottom - cornerRadius
        };
    }

    private Path createWriteCoverPath() {
        final float TOP_HEIGHT = 0.75f;
        RectF captureRectF = new RectF(mCaptureRect);
        // Keeps the bottom quarter of the rect; with top 100 and height 400 the band runs from y
        // 400 to 500.
        captureRectF.top = mCaptureRect.top + TOP_HEIGHT * mCaptureRect.height();
        Path writePath = new Path();
        writePath.addRoundRect(captureRectF, BOTTOM_RADII, Path.Direction.CCW);
        return writePath;
    }

    public static final float ROUND_CORNER = 7;

    /**
     * Four (x, y) radius pairs for addRoundRect, in top-left, top-right, bottom-right, bottom-left
     * order, all equal to 7.
     */
    public static final float[] BOTTOM_RADII = new float[]
            {ROUND_CORNER, ROUND_CORNER, ROUND_CORNER, ROUND_CORNER, ROUND_CORNER, ROUND_CORNER, ROUND_CORNER, ROUND_CORNER};

    private Path createFramePath() {

        Path framePath = new Path();
        final float TOP_HEIGHT = 0.75f;
        // Same 75% split as createWriteCoverPath, so the divider sits on the top edge of the
        // marked band.
        float y = mCaptureRect.top + TOP_HEIGHT * mCaptureRect.height();
        //分割栏 两边
        framePath.moveTo(mCaptureRect.left, y);
        framePath.lineTo(mCaptureRect.right, y);

        // addRoundRect adds a separate closed contour, so the divider stays an open line inside
        // the outline.
        framePath.addRoundRect(mCaptureRect, BOTTOM_RADII, Path.Direction.CCW);
        return framePath;
    }

    private Path createPath() {
        Path path = new Path();
        path.addRoundRect(mCaptureRect, BOTTOM_RADII, Path.Direction.CCW);
        return path;
    }

    @Override
    protected int getLineWidth() {
        return 5;
    }

    @Override
    protected int getStrokeWidth() {
        return 3;
    }

    /**
     * Clips to its path and floods it with one color; save and restore keep the clip to this draw,
     * and the passed paint is not used.
     */
    private class MRZMarkDrawer extends AbsMaskDrawer {
        public MRZMarkDrawer(Path path) {
            super(path);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            canvas.clipPath(mPath, Region.Op.INTERSECT);
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.z_white_50));
            canvas.restore();
        }
    }
}

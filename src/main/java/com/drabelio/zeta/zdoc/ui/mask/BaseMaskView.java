/*
 * Draws a full-view document capture overlay in three layers: a cover colour outside a path, a
 * frame stroke, and corner marks. The constructor stores the location, ratio and size, then init
 * builds the three paints and computes mCaptureRect through the overridable calcCaptureRect. Each
 * time onDraw draws, it asks subclasses for lists of drawer objects and paints cover, frame and
 * corners in that order, so later layers sit on top. The capture rectangle also decides touch
 * handling and is exposed through getCaptureRect and getDocFrame, and setBottomViewHeight
 * recomputes it.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.drabelio.zeta.R2;
import com.drabelio.zeta.zdoc.util.LocationTools;

import java.util.Arrays;
import java.util.List;

/**
 * 文档识别遮罩的自定义控件基类，绘制底色、边框和角
 */
public abstract class BaseMaskView extends View {
    protected float mRatio;
    protected float mFrameLocation;

    protected boolean mIsDrawn = false;
    // 整个view的大小
    protected int mWidth;
    protected int mHeight;

    /**
     * Computed in init and again in setBottomViewHeight; getCornerDrawer and onTouchEvent both
     * check it for null before use.
     */
    protected RectF mCaptureRect;
    /**
     * 底部视图的高度
     */
    protected int bottomViewHeight = 20;
    /**
     * Filled by calcCornerPoints overrides; createCornersPath reads 24 values as four groups of
     * three x,y points.
     */
    protected float[] rectCornerPoints;
    // 底色画笔
    protected Paint mCoverPaint;

    // 实框画笔
    protected Paint mFramePaint;
    // 角画笔
    protected Paint mCornerPaint;

    public RectF getCaptureRect() {
        return mCaptureRect;
    }

    /**
     * @param frameLocation 框体位置
     * @param ratio         文档比例
     * @param width         view的宽度
     * @param height        view的高度
     */
    public BaseMaskView(Context context, float frameLocation, float ratio, int width, int height) {
        super(context);
        this.mFrameLocation = frameLocation;
        this.mRatio = ratio;
        this.mWidth = width;
        this.mHeight = height;
        // init runs inside the constructor, so calcCaptureRect overrides execute before subclass
        // fields are set. bottomViewHeight is already 20 at that point because it belongs to this
        // class.
        init(context, null, width, height);
    }

    protected void init(Context context, AttributeSet attrs,
                        int width, int height) {
        // 底色
        mCoverPaint = new Paint();
        mCoverPaint.setStyle(Paint.Style.FILL);
        mCoverPaint.setColor(R2.color.zdoc_frame_bg_color());
        mCoverPaint.setAntiAlias(true);
        // 边框
        mFramePaint = new Paint();
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(R2.color.zdoc_line_color());
        mFramePaint.setAntiAlias(true);
        // dp values are multiplied by density and truncated, so at density 3 the frame stroke is 6
        // px.
        final int strokeWidth =
                (int) (getStrokeWidth() * getContext().getResources().getDisplayMetrics().density);
        mFramePaint.setStrokeWidth(strokeWidth);

        initCorner();

        mCaptureRect = calcCaptureRect(width, height);
    }

    protected void initCorner() {
        mCornerPaint = new Paint(Paint.DITHER_FLAG); // 角
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setColor(R2.color.zdoc_line_cornor_color());
        mCornerPaint.setAntiAlias(true);
        // At density 3 the corner line is 12 px wide and the CornerPathEffect radius is 21 px,
        // which rounds the joint where each corner's two segments meet.
        int lineWidth = (int) (getLineWidth() *
                getContext().getResources().getDisplayMetrics().density);
        int cornerStrokeWidthPx =
                (int) (getContext().getResources().getDisplayMetrics().density * getCornerStrokeWidth());
        mCornerPaint.setStrokeWidth(lineWidth);
        CornerPathEffect effect = new CornerPathEffect(cornerStrokeWidthPx);
        mCornerPaint.setPathEffect(effect);
    }

    public void setCornerColor(int color) {
        mCornerPaint.setColor(color);
        invalidate();
    }


    public void setFrameColor(int color) {
        mFramePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // invalidate resets mIsDrawn, and isCanRefresh lets a subclass force drawing regardless of
        // it.
        if (!mIsDrawn || isCanRefresh()) {
            // 绘制底色
            List<AbsMaskDrawer> coverDrawer = getCoverDrawer(mWidth, mHeight);
            if (coverDrawer != null) {
                for (AbsMaskDrawer drawer : coverDrawer) {
                    drawer.draw(canvas, mCoverPaint);
                }
            }

            // 绘制边框
            List<AbsMaskDrawer> frameDrawer = getFrameDrawer(mWidth, mHeight);
            if (frameDrawer != null) {
                for (AbsMaskDrawer drawer : frameDrawer) {
                    drawer.draw(canvas, mFramePaint);
                }
            }

            // 绘制角
            List<AbsMaskDrawer> cornerDrawer = getCornerDrawer(mWidth, mHeight);
            if (cornerDrawer != null) {
                for (AbsMaskDrawer drawer : cornerDrawer) {
                    drawer.draw(canvas, mCornerPaint);
                }
            }
        }
    }

    protected boolean isCanRefresh() {
        return false;
    }

    protected int getCornerStrokeWidth() {
        return 7;
    }

    // 四个边角的长度
    protected int getCornerWidth() {
        return 10;
    }

    // 实框的宽度
    protected int getStrokeWidth() {
        return 2;
    }

    // 角的线宽
    protected int getLineWidth() {
        return 4;
    }

    protected abstract List<AbsMaskDrawer> getFrameDrawer(int width, int height);

    protected abstract List<AbsMaskDrawer> getCoverDrawer(int width, int height);

    /**
     * At density 3 the corner length is 30 px. calcCornerPoints does nothing here, so unless a
     * subclass fills rectCornerPoints the path stays empty and nothing visible is drawn.
     */
    protected List<AbsMaskDrawer> getCornerDrawer(int width, int height) {
        if (mCaptureRect == null) return null;
        int cornerWidth =
                (int) (getCornerWidth() * getContext().getResources().getDisplayMetrics().density);
        calcCornerPoints(cornerWidth, width, height);
        Path cornersPath = createCornersPath();

        return toList(new CornerMaskDrawer(cornersPath));
    }

    protected void calcCornerPoints(int cornerWidth, int width, int height) {

    }

    protected Path createCornersPath() {
        Path path = new Path();
        if (rectCornerPoints == null) {
            return path;
        }
        // Each group draws a two-segment line: move to the first point, then line to the second
        // and third. The array must hold at least 24 values.
        path.moveTo(rectCornerPoints[0], rectCornerPoints[1]);
        path.lineTo(rectCornerPoints[2], rectCornerPoints[3]);
        path.lineTo(rectCornerPoints[4], rectCornerPoints[5]);

        path.moveTo(rectCornerPoints[6], rectCornerPoints[7]);
        path.lineTo(rectCornerPoints[8], rectCornerPoints[9]);
        path.lineTo(rectCornerPoints[10], rectCornerPoints[11]);

        path.moveTo(rectCornerPoints[12], rectCornerPoints[13]);
        path.lineTo(rectCornerPoints[14], rectCornerPoints[15]);
        path.lineTo(rectCornerPoints[16], rectCornerPoints[17]);

        path.moveTo(rectCornerPoints[18], rectCornerPoints[19]);
        path.lineTo(rectCornerPoints[20], rectCornerPoints[21]);
        path.lineTo(rectCornerPoints[22], rectCornerPoints[23]);

        return path;
    }

    public Rect getDocFrame() {
        // The cast truncates each edge toward zero, so 10.7 becomes 10.
        return new Rect((int) mCaptureRect.left, (int) mCaptureRect.top,
                (int) mCaptureRect.right, (int) mCaptureRect.bottom);
    }

    /**
     * 根据view的坐标，计算实际采集的区域。
     *
     * @param width
     * @param height
     * @return 返回实际区域
     */
    protected RectF calcCaptureRect(int width, int height) {
        return LocationTools.calcCaptureRect(width, height, mFrameLocation, mRatio);
    }


    /**
     * Arrays.asList returns a fixed-size list backed by the array, so callers cannot add drawers
     * to it.
     */
    protected List<AbsMaskDrawer> toList(AbsMaskDrawer... drawers) {
        if (drawers != null) {
            return Arrays.asList(drawers);
        }
        return null;
    }

    @Override
    public void invalidate() {
        mIsDrawn = false;
        super.invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the capture rectangle return true and are consumed here; touches inside
        // return false so they pass on to views underneath.
        if (mCaptureRect == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        boolean isInsideFrame = mCaptureRect.contains(x, y);
        return !isInsideFrame;
    }


    /**
     * 设置底部视图高度并重新计算采集区域
     */
    public void setBottomViewHeight(int bottomViewHeight) {
        this.bottomViewHeight = bottomViewHeight;
        // Uses the stored size. The base calcCaptureRect does not take bottomViewHeight, so only
        // overrides that read it, such as EmptyFrameMaskView's, change the result.
        mCaptureRect = calcCaptureRect(mWidth, mHeight);
        invalidate();
    }


    protected abstract class AbsMaskDrawer {
        protected Path mPath;

        public AbsMaskDrawer(Path path) {
            mPath = path;
        }

        public abstract void draw(Canvas canvas, Paint paint);
    }

    protected class CoverMaskDrawer extends AbsMaskDrawer {

        public CoverMaskDrawer(Path path) {
            super(path);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            // DIFFERENCE clips away the path's interior, so the cover colour fills everything
            // outside it and the capture area stays clear.
            canvas.clipPath(mPath, Region.Op.DIFFERENCE);
            canvas.drawColor(paint.getColor());
            canvas.restore();
        }
    }

    protected class FrameMaskDrawer extends AbsMaskDrawer {

        public FrameMaskDrawer(Path path) {
            super(path);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            canvas.drawPath(mPath, paint);
            canvas.restore();
        }
    }

    protected class CornerMaskDrawer extends AbsMaskDrawer {

        public CornerMaskDrawer(Path path) {
            super(path);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            canvas.drawPath(mPath, paint);
            canvas.restore();
        }
    }
}

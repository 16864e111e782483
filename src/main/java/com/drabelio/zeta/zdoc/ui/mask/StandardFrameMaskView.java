/*
 * Draws a plain rounded capture frame. The cover drawer gets the capture rect rounded at radius 7.
 * The frame drawer gets four straight edges, each shortened at both ends, which leaves gaps at the
 * corners. calcCornerPoints builds fixed L-shaped corner points from the same rect. Both the
 * corner points and the edge path create the capture rect from the view size if it is still
 * missing.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.Path;

import java.util.List;

public class StandardFrameMaskView extends BaseMaskView {

    public StandardFrameMaskView(Context context, int modeWidth, int modeHeight) {
        // Uses 0.38f as the default first ratio, with the same fixed 0.63084114f second ratio that
        // FancyFrameMaskView passes.
        this(context, 0.38f, modeWidth, modeHeight);
    }

    public StandardFrameMaskView(Context context, float aspectRatio, int modeWidth, int modeHeight) {
        super(context, aspectRatio, 0.63084114f, modeWidth, modeHeight);
    }

    @Override
    protected List<AbsMaskDrawer> getCoverDrawer(int width, int height) {
        return toList(
                new CoverMaskDrawer(createCoverPath())
        );
    }

    private Path createCoverPath() {
        Path path = new Path();
        path.addRoundRect(mCaptureRect, 7, 7, Path.Direction.CCW);
        return path;
    }

    @Override
    protected List<AbsMaskDrawer> getFrameDrawer(int width, int height) {
        return toList(
                new FrameMaskDrawer(createLinePath())
        );
    }

    @Override
    protected void calcCornerPoints(int cornerRadius, int width, int height) {
        if (mCaptureRect == null) {
            // Builds from the view's current size, not the width and height arguments.
            mCaptureRect = calcCaptureRect(getWidth(), getHeight());
        }
        // Three points per corner, each L with arms of cornerRadius, in top-left, top-right,
        // bottom-right, bottom-left order.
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

    private Path createLinePath() {
        // Also creates the rect lazily, since this may run before calcCornerPoints.
        if (mCaptureRect == null) {
            mCaptureRect = calcCaptureRect(getWidth(), getHeight());
        }
        Path path = new Path();
        // Gap length at each end is the corner stroke width times screen density, truncated; 20 at
        // density 2.0 gives 40 px.
        int lineLen = (int) (getCornerStrokeWidth() * getContext().getResources().getDisplayMetrics().density);
        //上
        path.moveTo(mCaptureRect.left + lineLen, mCaptureRect.top);
        path.lineTo(mCaptureRect.right - lineLen, mCaptureRect.top);
        //右
        path.moveTo(mCaptureRect.right, mCaptureRect.top + lineLen);
        path.lineTo(mCaptureRect.right, mCaptureRect.bottom - lineLen);
        //下
        path.moveTo(mCaptureRect.right - lineLen, mCaptureRect.bottom);
        path.lineTo(mCaptureRect.left + lineLen, mCaptureRect.bottom);
        //左
        path.moveTo(mCaptureRect.left, mCaptureRect.bottom - lineLen);
        path.lineTo(mCaptureRect.left, mCaptureRect.top + lineLen);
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

}

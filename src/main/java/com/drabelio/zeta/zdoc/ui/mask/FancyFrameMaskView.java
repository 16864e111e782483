/*
 * Draws a document capture frame whose corners can leave the capture rect. While scanning,
 * animTween repeatedly insets mCaptureRect and calcCornerPoints rebuilds the corners from it. Once
 * startTransformAnim is called, transTween moves the four corner points from their current place
 * to the detected target, and updateScanGotState then fixes them there. animState decides whether
 * corners follow mCaptureRect or rectMaskPoints. reset returns to scanning, and detaching stops
 * both tweens.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.drabelio.zeta.R2;
import com.drabelio.zeta.platform.util.ZetaLog;
import com.drabelio.zeta.zdoc.ui.mask.anim.AnimTween;
import com.drabelio.zeta.zdoc.ui.mask.anim.AnimTweenCallback;
import com.drabelio.zeta.zdoc.ui.mask.anim.AnimTweenRect;
import com.drabelio.zeta.zdoc.ui.mask.anim.AnimTweenRectCallback;

import java.util.List;

public class FancyFrameMaskView extends BaseMaskView {

    public static final String TAG = "ScanLiteMaskView";

    private static final float POINT_ASPECT_RATIO = 0.63084114f;

    /**
     * animation delta from edge, as a fraction of the capture rect height (5%).
     */
    private static final float ANIM_DELTA_FACTOR = 0.05f;

    /**
     * Replaced, never edited in place, by calcCornerPoints, each transform step and
     * updateScanGotState; getDocFramePoints hands out this same array reference.
     */
    protected float[] rectMaskPoints; //顺序左上，右上，右下，左下坐标

    private static final int ANIM_DURATION = 300;

    private static final int ANIM_DURATION_TR = 300;

    private static final int ANIM_SCANNING = 99;  //正在扫描 动画
    private static final int ANIM_SCAN_GETTING = 100; //正在移动 动画
    private static final int ANIM_SCAN_GOT = 101; //扫描结束

    //是否是旋转动画，默认为 false
    protected boolean isRotateAnimation = false;

    /**
     * Starts in the scanning state; isInTransAnim treats both of the other states as in transform.
     */
    private int animState = ANIM_SCANNING;

    /**
     * Baseline the scan tween insets from, so mCaptureRect can be overwritten on each step without
     * the offsets adding up.
     */
    private RectF originRect;

    /**
     * One scan tween reused for every pass, while transTween is rebuilt on every transform call.
     */
    private AnimTween animTween = new AnimTween(ANIM_DURATION);
    private AnimTweenRect transTween;

    public FancyFrameMaskView(Context context, float aspectRatio, int modeWidth, int modeHeight) {
        super(context, aspectRatio, POINT_ASPECT_RATIO, modeWidth, modeHeight);
    }

    public float[] getDocFramePoints() {
        return rectMaskPoints;
    }

    @Override
    protected List<AbsMaskDrawer> getFrameDrawer(int width, int height) {
        return null;
    }

    @Override
    protected List<AbsMaskDrawer> getCoverDrawer(int width, int height) {
        return null;
    }

    @Override
    protected void calcCornerPoints(int cornerRadius, int width, int height) {
        // Only while scanning are the corners taken from mCaptureRect; in the moving or finished
        // state rectMaskPoints keeps the tweened or target corners, so later rect changes do not
        // move the frame.
        if (animState == ANIM_SCANNING) {
            rectMaskPoints = new float[]{
                    mCaptureRect.left, mCaptureRect.top,    //左上
                    mCaptureRect.right, mCaptureRect.top,   //右上
                    mCaptureRect.right, mCaptureRect.bottom,  //右下
                    mCaptureRect.left, mCaptureRect.bottom  //左下
            };
        }
        // The four corners as x,y pairs, in rectMaskPoints order.
        float tlX = rectMaskPoints[0];
        float tlY = rectMaskPoints[1]; //1
        float cd = cornerRadius;
        float trX = rectMaskPoints[2];
        float trY = rectMaskPoints[3]; //2

        float brX = rectMaskPoints[4];
        float brY = rectMaskPoints[5]; //3
        float blX = rectMaskPoints[6];
        float blY = rectMaskPoints[7]; //4

        // Three points per corner make an L: one cd along the vertical edge, the corner, then one
        // cd along the horizontal edge. For example, top-left (100,200) with cd 20 gives
        // (100,220), (100,200), (120,200).
        rectCornerPoints = new float[] {
                tlX, tlY + cd,
                tlX, tlY,//1
                tlX + cd, tlY,

                trX - cd, trY,
                trX, trY, //2
                trX, trY + cd,

                brX, brY - cd,
                brX, brY,  //3
                brX - cd, brY,

                blX + cd, blY,
                blX, blY,//4
                blX, blY - cd
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 拍照前扫描的动画
     */
    public void onBeginScan() {
        startScaleAnim();
    }

    /**
     * Safe to call before any transform has run, because transTween stays null until the first
     * startTransformAnim that reaches the tween.
     */
    private void stopTranAnim() {
        isRotateAnimation = false;
        if (transTween != null) {
            transTween.stop();
        }
    }

    private void stopScaleAnim() {
        animTween.stop();
    }

    /**
     * Inset is 5% of the capture height, truncated to an int; a height of 400 gives 20, and a null
     * rect gives 0.
     */
    protected int calcAnimDelta() {
        if (mCaptureRect == null) {
            return 0;
        } else {
            return (int) (mCaptureRect.height() * ANIM_DELTA_FACTOR);
        }
    }

    /**
     * scanning...
     */
    private synchronized void startScaleAnim() {
        // The state is set before the null check, so a call with no rect still leaves the view in
        // scanning.
        animState = ANIM_SCANNING;
        if (mCaptureRect == null) {
            return;
        }
        // Copies the rect, because the callback overwrites mCaptureRect on every step.
        originRect = new RectF(mCaptureRect);
        int delta = calcAnimDelta();
        AnimTweenCallback animCallback = new AnimTweenCallback() {
            @Override
            public void onTweenStarted() {

            }

            @Override
            public void onTweenValueChanged(float delta) {
                // The same value moves each side inward; 20 on (0,0,300,400) gives
                // (20,20,280,380).
                float left = originRect.left + delta;
                float top = originRect.top + delta;
                float right = originRect.right - delta;
                float bottom = originRect.bottom - delta;
                mCaptureRect.set(left, top, right, bottom);
                invalidate();
            }

            @Override
            public void onTweenFinished() {
                // Rebases on the current rect and restarts with the negated getDelta(), so passes
                // continue until the tween is stopped or that value truncates to 0.
                int delta = (int) (-animTween.getDelta());
                originRect = new RectF(mCaptureRect);
                if (delta != 0) {
                    animTween.start(0, delta);
                }
            }
        };
        animTween.setCallback(animCallback);
        animTween.setType(AnimTween.ANIM_EASE_LINEAR);
        animTween.start(0, delta);
    }

    /**
     * Takes the target array as the final corners and leaves scanning, so calcCornerPoints stops
     * overwriting them.
     */
    private void updateScanGotState(float[] targetPos) {
        rectMaskPoints = targetPos;
        isRotateAnimation = false;
        animState = ANIM_SCAN_GOT;
        invalidate();
    }

    /**
     * 矩形移动动画
     * @param targetPos 目标位置
     */
    public void startTransformAnim(float[] targetPos) {
        // Needs existing corners to tween from, so a transform before the first calcCornerPoints
        // is ignored.
        if (rectMaskPoints == null || targetPos == null)return;
        animState = ANIM_SCAN_GETTING;
        // The scan tween must stop first or it would keep resizing mCaptureRect during the move.
        animTween.stop(); //先停止扫描动画
        float[] originPos = rectMaskPoints;
        isRotateAnimation = true;

        //取左上角 Y 轴坐标，按比例取当前动画时间
        int duration = (int) (ANIM_DURATION_TR * Math.min(1f, (targetPos[1] - originPos[1])/400f));

        // Duration scales with how far the top-left y moves, capped at 400 px. A move of 200 px
        // gives 300 × 0.5 = 150 ms. A move of 20 px gives 15 ms, and an upward move gives a
        // negative value; both jump straight to the result.
        if (duration < 25) {//小于 25ms, 不显示动画，直接告诉结果
            updateScanGotState(targetPos);
            return;
        }
        // Stops any earlier transform so two tweens never write rectMaskPoints at once.
        if (transTween != null) {
            transTween.stop();
        }
        ZetaLog.i(TAG, "===========startTransformAnim start \n"
                + mCaptureRect.left + " , " + mCaptureRect.top + ", \n"
                + mCaptureRect.right + ", " + mCaptureRect.bottom);

        AnimTweenRectCallback animCallback = new AnimTweenRectCallback() {

            @Override
            public void onTweenStarted() {
                isRotateAnimation = true;
            }

            @Override
            public void onTweenValueChanged(float[] points) {
                // Each step swaps in the tween's point array, and calcCornerPoints reads it on the
                // next layout of the corners.
                rectMaskPoints = points;
                ZetaLog.i(TAG, "onTweenValueChanged \n"
                        + rectMaskPoints[0] + " , " + rectMaskPoints[1] + ", \n"
                        + rectMaskPoints[2] + ", " + rectMaskPoints[3]);
                invalidate();
            }

            @Override
            public void onTweenValueChanged(float delta) {

            }

            @Override
            public void onTweenFinished() {
                ZetaLog.i(TAG, "========onTweenFinished \n ("
                        + mCaptureRect.left + ", " + mCaptureRect.top + ", \n"
                        + mCaptureRect.right + ", " + mCaptureRect.bottom);

                // Ends on the exact targetPos array, whatever the last tweened values were.
                updateScanGotState(targetPos);
            }
        };
        transTween = new AnimTweenRect(duration);
        transTween.setCallback(animCallback);
        transTween.setType(AnimTweenRect.ANIM_EASE_LINEAR);
        transTween.start(originPos, targetPos);
    }

    /**
     * 重置到初始状态，重新开始扫描动画
     */
    public void reset() {
        // Does nothing while scanning with the scan tween still running. Otherwise it drops the
        // transform, recomputes the capture rect from the current view size, undoing the scan
        // insets, and restarts scanning.
        if (animState == ANIM_SCANNING && (animTween == null || !animTween.isStop())) {
            return;
        }
        stopTranAnim();
        mCaptureRect = calcCaptureRect(getWidth(), getHeight());

        setCornerColor(R2.color.zdoc_line_cornor_color());
        startScaleAnim();
    }

    public boolean isInTransAnim() {
        return animState != ANIM_SCANNING;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both tweens are stopped so neither calls invalidate on a detached view.
        super.onDetachedFromWindow();
        stopScaleAnim();
        stopTranAnim();
    }

}

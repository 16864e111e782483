/*
 * Full-size translucent mask drawn over the camera preview, with a clear rectangular hole and four
 * rounded corner marks showing where the photo will be cropped. The hole is recomputed from the
 * view size in onSizeChanged and stored in frameRect. onDraw paints the mask, erases the hole,
 * then strokes the corners. CustomCameraActivity reads the same rectangle through getFrameRect to
 * crop the captured bitmap. Touches are only logged, never consumed, so they reach whatever lies
 * beneath.
 */
package com.selvizo.widget.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

/**
 * 相机遮罩View，显示拍摄区域
 */
public class CameraOverlayView extends View {
    private Paint backgroundPaint;
    private Paint cornerPaint;
    private RectF frameRect;

    /**
     * In pixels: how far each corner arm runs from the frame corner along each edge.
     */
    private float cornerLength = 40; // 四角短线长度
    /**
     * Read only once in init to set the stroke width, so changing it later does not alter the
     * paint.
     */
    private float cornerWidth = 14; // 四角短线宽度
    /**
     * The CornerPathEffect uses this radius to round the joint where a corner's two arms meet.
     */
    private float cornerRadius = 8; // 四角圆角半径

    public CameraOverlayView(Context context) {
        super(context);
        init();
    }

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 背景遮罩画笔，40%透明度的黑色
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#66000000"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 四角装饰画笔
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.parseColor("#4533ED")); // 蓝紫色
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(cornerWidth);
        cornerPaint.setStrokeCap(Paint.Cap.ROUND);
        cornerPaint.setAntiAlias(true);
        cornerPaint
                .setPathEffect(new CornerPathEffect(cornerRadius)); // 设置圆角路径效果

        // 初始矩形为空
        frameRect = new RectF();
    }

    /**
     * Example for a 1080x2030 view: left is about 48.96, top is 520, width is 982.08 and height is
     * about 561.6. Height follows only from width, so the frame keeps a fixed aspect ratio, and on
     * a short view its bottom can pass h.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 按视图宽高比例计算拍摄框位置，左右边距相同
        float left = w * 0.045333333f;
        float top = h * 0.25615764f;
        float frameWidth = w - 2.0f * left;

        float  height = frameWidth * 0.5718475f;
        // 创建透明矩形区域
        frameRect.set(left, top, left + frameWidth, top + height);
    }

    /**
     * The order matters: mask first, then the CLEAR rectangle, then corners, so the corner strokes
     * are not erased with the hole. CLEAR turns pixels transparent only when the view draws into
     * its own layer, which is why CustomCameraActivity gives it a software layer.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制半透明背景
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);

        // 清除透明矩形区域（镂空效果）
        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(frameRect, clearPaint);

        // 绘制四个角的短线
        drawCorners(canvas);
    }

    /**
     * Each path starts on one edge, runs to the frame corner and leaves along the other edge, so
     * the corner is an interior vertex that the path effect can round. The strokes are centred on
     * the frame edges, so half their width falls inside the hole.
     */
    private void drawCorners(Canvas canvas) {
        // 左上角
        Path topLeftPath = new Path();
        topLeftPath.moveTo(frameRect.left + cornerLength, frameRect.top);
        topLeftPath.lineTo(frameRect.left, frameRect.top);
        topLeftPath.lineTo(frameRect.left, frameRect.top + cornerLength);
        canvas.drawPath(topLeftPath, cornerPaint);

        // 右上角
        Path topRightPath = new Path();
        topRightPath.moveTo(frameRect.right - cornerLength, frameRect.top);
        topRightPath.lineTo(frameRect.right, frameRect.top);
        topRightPath.lineTo(frameRect.right, frameRect.top + cornerLength);
        canvas.drawPath(topRightPath, cornerPaint);

        // 左下角
        Path bottomLeftPath = new Path();
        bottomLeftPath.moveTo(frameRect.left, frameRect.bottom - cornerLength);
        bottomLeftPath.lineTo(frameRect.left, frameRect.bottom);
        bottomLeftPath.lineTo(frameRect.left + cornerLength, frameRect.bottom);
        canvas.drawPath(bottomLeftPath, cornerPaint);

        // 右下角
        Path bottomRightPath = new Path();
        bottomRightPath.moveTo(frameRect.right, frameRect.bottom - cornerLength);
        bottomRightPath.lineTo(frameRect.right, frameRect.bottom);
        bottomRightPath.lineTo(frameRect.right - cornerLength, frameRect.bottom);
        canvas.drawPath(bottomRightPath, cornerPaint);
    }

    // 获取透明区域的位置和尺寸
    public RectF getFrameRect() {
        return frameRect;
    }

    /**
     * Returning false means the gesture is never consumed here. Only ACTION_DOWN is logged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 不处理触摸事件，让事件传递给父视图
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
           // 记录触摸位置用于调试
            LogUtils.d("CameraOverlayView 收到触摸事件: (" + event.getX() + ", " + event.getY() + ")");
        }
        return false; // 返回false让事件继续传递
    }
}

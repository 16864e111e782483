/*
 * Draws the scanner overlay on top of the ViewfinderView base class. The overlay is a translucent
 * dark mask with a rounded-rectangle hole, a frame image over that hole, and a line image that
 * slides down and wraps back to the top. onMeasure derives three nested rects from fixed dp
 * margins: the square scanArea, the slightly inset roundMaskRect, and scanLineArea, which is inset
 * further top and bottom. onDraw lazily builds an offscreen mask bitmap and rasterises the two
 * vector images to widths taken from those rects. It then composes the layers and re-invalidates
 * the line region every 16ms, so measuring must happen before the first draw.
 */
package com.selvizo.qrscankit.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.qrscankit.R;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * <b>Description:</b> 自定义二维码扫码界面 <br>
 */
public class WgtCustomViewfinderView extends ViewfinderView {
    /**
     * Offset in pixels of the line image below scanLineArea.top. onDraw adds 8 to it on each frame
     * and resets it to 0 near the bottom.
     */
    public int laserLinePosition = 0;
    /**
     * Both margins are in dp and pass through dp2px in onMeasure, so the frame keeps the same
     * physical placement on any screen density.
     */
    private float leftMargin = 15;
    private float topMargin = 146;
    private float scanFrameWidth;//扫码框宽高
    /*圆角蒙层相对扫码框图片的内缩边距*/
    private float frameImageMargin = 2.5f;
    /**
     * Corner radius in dp of the transparent hole cut into the mask.
     */
    private float roundCorner = 14;
    private Context mContext;
    private Paint mEraser;
    /**
     * Only this paint's color is used, as the fill color of the whole mask bitmap.
     */
    private final Paint mFillingPaint;
    private Rect scanArea;//扫码框区域
    private Rect scanLineArea;//扫描线区域
    /**
     * In dp, applied to both the top and the bottom of the mask rect, so the line never runs into
     * the rounded corners.
     */
    private float scanLineMargin = 20;//扫描线上下两边的边距
    /**
     * 圆角矩形蒙层尺寸
     */
    private RectF roundMaskRect;
    private Bitmap scanFrameBitmap;
    private Bitmap scanLineBitmap;
    /**
     * 画橡皮擦
     */
    private Canvas mEraserCanvas;
    /**
     * 橡皮擦图像
     */
    private Bitmap mEraserBitmap;

    public WgtCustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Without this, a View subclass may skip onDraw, and no overlay or animation would appear.
        setWillNotDraw(false);
        mFillingPaint = new Paint();
        mFillingPaint.setColor(IWColorUtil.parseColor("#b0000000"));
        // 新建一个Paint
        mEraser = new Paint();
        // 将Paint设置为白色（其实就是将原图所需要的绘制区域保留了）
        mEraser.setColor(Color.WHITE);
        // 设置Paint的Xfermode，即图像渲染模式，这里是CLEAR模式
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //设置抗锯齿
        mEraser.setFlags(Paint.ANTI_ALIAS_FLAG);
        roundMaskRect = new RectF();
        scanArea = new Rect();
        scanLineArea = new Rect();
    }

    /**
     * 特别说明：这里只要处理自己额外需要额外处理的部分就行的部分就行，不用将基类的拿过来重新处理一下
     * 注意图片要适配
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measurement is kept; the rects below use the spec sizes rather than
        // getMeasuredWidth().
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        /**
         * 初始值
         * leftMargin=15dp
         * topMargin=146dp
         */
        scanFrameWidth = width - ConvertUtils.dp2px(leftMargin) * 2;//正方形的扫码框

        // Example at density 3 with width 1080px: the 15dp margin is 45px and scanFrameWidth is
        // 990, so scanArea spans 45,438 to 1035,1428, a square as tall as it is wide.
        scanArea.left = ConvertUtils.dp2px(leftMargin);
        scanArea.top = ConvertUtils.dp2px(topMargin);
        scanArea.right = (int) (width - ConvertUtils.dp2px(leftMargin));
        scanArea.bottom = (int) (ConvertUtils.dp2px(topMargin) + scanFrameWidth);

        LogUtils.d("CustomViewfinderView onMeasure s width" + width + "---hegiht=" + height);
        LogUtils.d("CustomViewfinderView  scanArea" + scanArea.flattenToString());
        // The hole is inset by frameImageMargin from the frame image, so the mask edge sits under
        // the frame's border line rather than outside it.
        roundMaskRect.left = scanArea.left + ConvertUtils.dp2px(frameImageMargin);
        roundMaskRect.top = scanArea.top + ConvertUtils.dp2px(frameImageMargin);
        roundMaskRect.right = scanArea.right - ConvertUtils.dp2px(frameImageMargin);
        roundMaskRect.bottom = scanArea.bottom - ConvertUtils.dp2px(frameImageMargin);

        // The line area shares the mask's left and right edges, and its top and bottom move in by
        // 20dp each, which is 60px at density 3.
        scanLineArea.left = (int) (roundMaskRect.left);
        scanLineArea.top = (int) (roundMaskRect.top + ConvertUtils.dp2px(scanLineMargin));
        scanLineArea.right = (int) (roundMaskRect.right);
        scanLineArea.bottom = (int) (roundMaskRect.bottom - ConvertUtils.dp2px(scanLineMargin));

    }

    @Override
    public void onDraw(Canvas canvas) {
        // refreshSizes lets the base class compute framingRect and previewFramingRect. Until both
        // exist, nothing is drawn and no redraw is scheduled from here.
        refreshSizes();
        if (super.framingRect == null || super.previewFramingRect == null) {
            return;
        }
        // The mask bitmap is allocated only when absent or recycled, so its size is fixed by the
        // measured size at the first draw.
        if (mEraserBitmap == null || mEraserBitmap.isRecycled()) {
            mEraserBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        }
        if (mEraserCanvas == null || mEraserBitmap.isRecycled()) {
            mEraserCanvas = new Canvas(mEraserBitmap);
        }

        // The frame and line bitmaps are built once. Their conditions test the mask bitmap's
        // recycled state, so they are rebuilt whenever the mask bitmap is.
        if (scanFrameBitmap == null || mEraserBitmap.isRecycled()) {
            scanFrameBitmap = getBitmapFromVectorDrawable(mContext, R.drawable.wgt_ic_scan_frame, (int) scanFrameWidth);
        }

        if (scanLineBitmap == null || mEraserBitmap.isRecycled()) {
            scanLineBitmap = getBitmapFromVectorDrawable(mContext, R.drawable.wgt_ic_scan_line, scanLineArea.width());
        }
        // Each frame first clears the bitmap and then refills it with the mask color, so the hole
        // punched last frame does not stay as stale state.
        mEraserBitmap.eraseColor(Color.TRANSPARENT);
        mEraserCanvas.drawColor(mFillingPaint.getColor());
        // 擦除圆角矩形区域
        mEraserCanvas.drawRoundRect(roundMaskRect, ConvertUtils.dp2px(roundCorner), ConvertUtils.dp2px(roundCorner), mEraser);

        // The hole is cut in the offscreen bitmap, so the CLEAR paint makes only the mask layer
        // transparent before that layer is drawn over the view.
        canvas.drawBitmap(mEraserBitmap, 0, 0, null);
        // 绘制扫码框
        canvas.drawBitmap(scanFrameBitmap, scanArea.left, scanArea.top, paint);
        //绘制可移动的横线
        laserLinePosition = laserLinePosition + 8;
        // Example: if the line area is 854px tall and the line image is 30px tall, the offset runs
        // 8, 16, … 816, and the next step to 824 gives 824 + 35 > 854, so it resets to 0.
        if (laserLinePosition + scanLineBitmap.getHeight() + 5 > scanLineArea.height()) {
            laserLinePosition = 0;
        }
        canvas.drawBitmap(scanLineBitmap, scanLineArea.left, scanLineArea.top + laserLinePosition, paint);
        // Only the line region is invalidated. The redraw calls onDraw again, which advances the
        // line, so the animation runs as long as onDraw passes the framing-rect check.
        postInvalidateDelayed(16L, scanLineArea.left, scanLineArea.top, scanLineArea.right, scanLineArea.bottom);
    }

    /**
     * 将矢量图按给定宽度等比缩放绘制为位图
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId, int scanFrameWidth) {
        // The target width is given; the height follows from the drawable's intrinsic aspect
        // ratio.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap;
        LogUtils.d("getBitmapFromVectorDrawable scanFrameWidth" + scanFrameWidth);
        LogUtils.d("getBitmapFromVectorDrawable drawable width" + drawable.getIntrinsicWidth());
        LogUtils.d("getBitmapFromVectorDrawable drawable height" + drawable.getIntrinsicHeight());

        //scaleHeight 表示按水平宽度缩放后的高度
        float scale = 1.0f * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        // Example: a 300x20 intrinsic vector at width 990 gives scale 0.0667 and scaleHeight 66,
        // and the cast truncates any fraction.
        float scaleHeight = scanFrameWidth * scale;

        LogUtils.d("getBitmapFromVectorDrawable scale=" + scale);
        LogUtils.d("getBitmapFromVectorDrawable scaleHeight=" + scaleHeight);
        bitmap = Bitmap.createBitmap(scanFrameWidth, (int) scaleHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // The bounds fill the whole bitmap, so the vector is rasterised at the target resolution
        // rather than scaled from a small bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


}

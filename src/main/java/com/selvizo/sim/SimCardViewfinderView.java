/*
 * Draws a scanner overlay for reading a SIM card. The whole view is dimmed except for a clear
 * rectangular window, a frame image sits around that window, and a scan-line image steps downward
 * and wraps. onMeasure derives three rectangles from the view width and the screen height, and
 * onDraw sizes its bitmaps from them, so measuring must happen before the first draw. Each onDraw
 * advances the line and schedules the next frame 80 ms later, redrawing only the scan-line region,
 * so the animation runs for as long as the view keeps being drawn.
 */
package com.selvizo.sim;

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

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.galtarix.sim.R;

public class SimCardViewfinderView extends View {


    /**
     * Pixel offset of the scan line below scanLineArea.top. It grows by 8 each frame and wraps
     * back to 0.
     */
    public int laserLinePosition = 0;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The margins and corner radius are in dp and are converted with dp2px wherever they are used.
     */
    private float leftMargin = 15;
    private float topMargin = 146;

    private float frameImageMargin = 10;
    /**
     * With a radius of 0, the clear window is drawn with square corners.
     */
    private float roundCorner = 0;
    private float scanLineMargin = 20;


    private Paint mEraser;
    private Paint mFillingPaint;
    private Bitmap mEraserBitmap;
    private Canvas mEraserCanvas;
    private RectF roundMaskRect;
    private Rect scanArea;
    private Rect scanLineArea;
    private Bitmap scanFrameBitmap;
    private Bitmap scanLineBitmap;

    private float scanFrameWidth;

    private Context mContext;


    public SimCardViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preview editor stops here, before the paints and rectangles are created.
        if (isInEditMode()) {
            return;
        }
        mContext = context;

        mFillingPaint = new Paint();
        mFillingPaint.setColor(IWColorUtil.parseColor("#b0000000"));

        mEraser = new Paint();
        mEraser.setColor(0xFFFFFFFF);
        // CLEAR mode sets the pixels it covers to fully transparent. Drawing the window shape with
        // this paint punches a hole in the dim layer.
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraser.setFlags(Paint.ANTI_ALIAS_FLAG);

        roundMaskRect = new RectF();
        scanArea = new Rect();
        scanLineArea = new Rect();
        paint.setColor(ContextCompat.getColor(getContext(), android.R.color.holo_green_light));
        // Without this, the view could skip onDraw, and the overlay and animation would never
        // appear.
        setWillNotDraw(false);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isInEditMode()) {
            return;
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Example: at width 1080 px with a density of 3, the 15 dp margin is 45 px, giving a frame
        // width of 1080 - 90 = 990.
        int scanFrameMargin = ConvertUtils.dp2px(leftMargin);
        scanFrameWidth = width - 2 * scanFrameMargin;

        scanArea.left = ConvertUtils.dp2px(leftMargin);
        // The vertical position comes from the screen height, not the view height. Example: on a
        // 2400 px screen at density 3, the centre is 1200, the top is 1200 - 150 = 1050 and the
        // bottom is 1050 + 345 = 1395.
        int screenCenterHeight = ScreenUtils.getScreenHeight() >> 1;

        scanArea.top = screenCenterHeight - ConvertUtils.dp2px(50);
        scanArea.right = width - scanFrameMargin;
        scanArea.bottom = scanArea.top + ConvertUtils.dp2px(115);//115dp

        // The clear window is inset 10 dp from the frame area on every side.
        roundMaskRect.left = scanArea.left + ConvertUtils.dp2px(frameImageMargin);
        roundMaskRect.top = scanArea.top + ConvertUtils.dp2px(frameImageMargin);
        roundMaskRect.right = scanArea.right - ConvertUtils.dp2px(frameImageMargin);
        roundMaskRect.bottom = scanArea.bottom - ConvertUtils.dp2px(frameImageMargin);

        // The scan-line region is inset 20 dp from the window horizontally but starts 20 dp above
        // the window's top and ends at its bottom. Its height is therefore the window height plus
        // 20 dp.
        scanLineArea.left = (int) (roundMaskRect.left + ConvertUtils.dp2px(scanLineMargin));
        scanLineArea.top = (int) (roundMaskRect.top - ConvertUtils.dp2px(scanLineMargin));
        scanLineArea.right = (int) (roundMaskRect.right - ConvertUtils.dp2px(scanLineMargin));
        scanLineArea.bottom = (int) (roundMaskRect.bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmaps are built lazily on the first draw, using the sizes computed in onMeasure.
        // Later draws reuse them.
        if (mEraserBitmap == null || mEraserBitmap.isRecycled()) {
            mEraserBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);

        }
        if (mEraserCanvas == null || mEraserBitmap.isRecycled()) {
            mEraserCanvas = new Canvas(mEraserBitmap);
        }
        if (scanFrameBitmap == null || mEraserBitmap.isRecycled()) {
            scanFrameBitmap = getBitmapFromVectorDrawable(mContext, R.drawable.tm_sim_card_scan_bg, (int) scanFrameWidth);
        }
        if(scanLineBitmap == null || mEraserBitmap.isRecycled()) {
            scanLineBitmap = getBitmapFromVectorDrawable(mContext, R.drawable.wgt_ic_scan_line, scanLineArea.width());
        }

        // Each frame clears the layer, fills it with the translucent black, erases the window and
        // then draws the layer at the view origin.
        mEraserBitmap.eraseColor(Color.TRANSPARENT);
        mEraserCanvas.drawColor(mFillingPaint.getColor());
        mEraserCanvas.drawRoundRect(roundMaskRect, ConvertUtils.dp2px(roundCorner), ConvertUtils.dp2px(roundCorner), mEraser);
        canvas.drawBitmap(mEraserBitmap, 0, 0, null);


        // The frame bitmap is scanFrameWidth wide, so from the left margin it spans exactly to the
        // right margin.
        canvas.drawBitmap(scanFrameBitmap, scanArea.left, scanArea.top, paint);

        laserLinePosition+=8;
        // The line wraps before its bottom (plus 5 px) would pass the region. Example: with a
        // region height of 345 and a line height of 30, positions step 8, 16, … 304. The next
        // value, 312, gives 312 + 35 > 345, so it resets to 0.
        if(laserLinePosition + scanLineBitmap.getHeight() + 5 > scanLineArea.height()) {
            laserLinePosition = 0;
        }

        canvas.drawBitmap(scanLineBitmap, scanLineArea.left, scanLineArea.top + laserLinePosition, paint);


        // Only the scan-line rectangle is invalidated, about every 80 ms, which is roughly 12
        // frames per second.
        postInvalidateDelayed(80L,
                scanLineArea.left,
                scanLineArea.top,
                scanLineArea.right,
                scanLineArea.bottom);
    }

    /**
     * Rasterises a drawable at the given width and keeps its intrinsic aspect ratio. Example: an
     * intrinsic size of 300×100 at width 990 gives scale 0.333 and a 990×330 bitmap. The height is
     * truncated to int, and Bitmap.createBitmap throws if either side comes out as 0 or less.
     */
    @NonNull
    public static Bitmap getBitmapFromVectorDrawable(@NonNull Context context, @DrawableRes int drawableId, int scanFrameWidth) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        LogUtils.d("getBitmapFromVectorDrawable scanFrameWidth" + scanFrameWidth);
        LogUtils.d("getBitmapFromVectorDrawable drawable width" + drawable.getIntrinsicWidth());
        LogUtils.d("getBitmapFromVectorDrawable drawable height" + drawable.getIntrinsicHeight());
        float scale = (drawable.getIntrinsicHeight() * 1.0f) / drawable.getIntrinsicWidth();
        float scaleHeight = scale * scanFrameWidth;
        LogUtils.d("getBitmapFromVectorDrawable scale=" + scale);
        LogUtils.d("getBitmapFromVectorDrawable scaleHeight=" + scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(scanFrameWidth,
                (int) (scaleHeight),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

}

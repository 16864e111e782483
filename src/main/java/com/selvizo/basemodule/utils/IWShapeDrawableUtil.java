/*
 * Builds GradientDrawable backgrounds in code instead of XML shapes, plus LayerDrawables for a
 * horizontal progress bar. Most methods take the corner radius and stroke width in dp and convert
 * them with SizeUtils.dp2px. getRectAngleShapeDrawableWithCovertRadius, the four-corner overload
 * and both getProgressDrawable overloads use their radii as given, in pixels. The five-argument
 * getProgressDrawable also uses its stroke width as given. Callers must convert those values
 * themselves.
 */
package com.selvizo.basemodule.utils;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;

public class IWShapeDrawableUtil {

    /**
     * 椭圆背景
     *
     * @param color 填充
     * @return xml 格式的背景
     */
    public static GradientDrawable getOvalShapeDrawable(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The corner radius has no visible effect on an OVAL shape, which fills the drawable's
        // bounds.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(cornerRadius));
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 矩形背景
     *
     * @param color 填充
     * @return xml 格式的背景
     */
    public static GradientDrawable getRectAngleShapeDrawable(int color, int strokeColor, float strokeWidth, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(cornerRadius));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        // The stroke width is converted from dp to a whole number of pixels, so small fractional
        // widths are rounded.
        gradientDrawable.setStroke(SizeUtils.dp2px(strokeWidth), strokeColor);
        return gradientDrawable;
    }

    /**
     * 矩形背景
     *
     * @param color        填充
     * @param cornerRadius 圆角大小
     * @return xml 格式的背景
     */
    public static GradientDrawable getRectAngleShapeDrawable(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(cornerRadius));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 矩形背景
     *
     * @param color        填充
     * @param cornerRadius 圆角大小
     * @return xml 格式的背景
     */
    public static GradientDrawable getRectAngleShapeDrawableWithCovertRadius(int color, int cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Takes an int radius that is already in pixels.
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 矩形背景 可设置任意圆角  cornerRadius 依次是左上 右上 右下 左下
     *
     * @param cornerRadius 圆角大小 顺时针 4个
     * @return xml 格式的背景
     */
    public static GradientDrawable getRectAngleShapeDrawable(int color, float[] cornerRadius) {
        // Fewer than four values throws before any drawable is built, and values past the fourth
        // are ignored. A null array throws NullPointerException here.
        if (cornerRadius.length < 4) {
            throw new IndexOutOfBoundsException();
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        float lt = cornerRadius[0];
        float rt = cornerRadius[1];
        float rb = cornerRadius[2];
        float lb = cornerRadius[3];
        // setCornerRadii expects eight values, an x and a y radius for each corner, so each single
        // radius is written twice to keep the corners circular. For example, {8, 0, 0, 8} rounds
        // only the left side.
        gradientDrawable.setCornerRadii(
                new float[]{
                        lt, lt,            // 左上
                        rt, rt,            // 右上
                        rb, rb,            // 右下
                        lb, lb             // 左下
                }
        );
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * Returns three layers for a horizontal ProgressBar, which uses the ids set below to find each
     * layer and drive its level from progress.
     */
    public static LayerDrawable getProgressDrawable(int progressBgColor, int progressColor, float cornerRadius) {
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setColor(progressBgColor);
        bgShape.setCornerRadius(cornerRadius);
        GradientDrawable secondProgressShape = new GradientDrawable();
        secondProgressShape.setCornerRadius(cornerRadius);
        secondProgressShape.setColor(progressBgColor);
        // The secondary layer gets the background fill plus a fixed light-grey 0.5dp outline.
        secondProgressShape.setStroke(SizeUtils.dp2px(0.5f),
                IWColorUtil.parseColor("#c9c9c9"));
        // ClipDrawable reveals the shape from the left in proportion to its level, so secondary
        // progress is cut off rather than squeezed.
        ClipDrawable secondProgressClip = new ClipDrawable(secondProgressShape, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        GradientDrawable progressShape = new GradientDrawable();
        progressShape.setCornerRadius(cornerRadius);
        progressShape.setColor(progressColor);
        // Width scale 1 and height scale 0 shrink only the width as the level drops, so the
        // rounded ends keep their shape. For example, level 5000 draws the full rounded rectangle
        // at half width.
        ScaleDrawable progressClip = new ScaleDrawable(progressShape, Gravity.LEFT, 1, 0);
        Drawable[] progressBarDrawables = {
                bgShape,                //背景色
                secondProgressClip,     //第二進度色
                progressClip            //進度色
        };
        LayerDrawable progressBarLayerDrawable = new LayerDrawable(progressBarDrawables);
        // These indices must match the order of the array above: background, secondary progress,
        // progress.
        progressBarLayerDrawable.setId(0, android.R.id.background);
        progressBarLayerDrawable.setId(1, android.R.id.secondaryProgress);
        progressBarLayerDrawable.setId(2, android.R.id.progress);
        return progressBarLayerDrawable;
    }

    /**
     * Builds the same three layers as the other overload, but the secondary layer's outline color
     * and width come from the caller, with the width in pixels.
     */
    public static LayerDrawable getProgressDrawable(
            int progressBgColor, int progressBgStrokeColor, int progressBgStrokeWidth,
            int progressColor, float cornerRadius) {

        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setColor(progressBgColor);
        bgShape.setCornerRadius(cornerRadius);

        GradientDrawable secondProgressShape = new GradientDrawable();
        secondProgressShape.setCornerRadius(cornerRadius);
        secondProgressShape.setColor(progressBgColor);
        secondProgressShape.setStroke(progressBgStrokeWidth, progressBgStrokeColor);
        ClipDrawable secondProgressClip = new ClipDrawable(secondProgressShape, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        GradientDrawable progressShape = new GradientDrawable();
        progressShape.setCornerRadius(cornerRadius);
        progressShape.setColor(progressColor);
        ScaleDrawable progressClip = new ScaleDrawable(progressShape, Gravity.LEFT, 1, 0);

        Drawable[] progressBarDrawables = {
                bgShape,                //背景色
                secondProgressClip,     //第二進度色
                progressClip            //進度色
        };

        LayerDrawable progressBarLayerDrawable = new LayerDrawable(progressBarDrawables);
        progressBarLayerDrawable.setId(0, android.R.id.background);
        progressBarLayerDrawable.setId(1, android.R.id.secondaryProgress);
        progressBarLayerDrawable.setId(2, android.R.id.progress);
        return progressBarLayerDrawable;
    }


}

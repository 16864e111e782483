/*
 * Converts eight-float corner arrays (x, y of top-left, top-right, bottom-right, bottom-left)
 * between screen pixels, image or preview pixels and normalized image coordinates, and derives
 * rectangles from them. Each space is treated as centered on the other, so a conversion shifts
 * every point by half the size difference, and normalizing divides by the image size. The methods
 * are static and share no state. screenToNormalizationImg followed by normalizationImgToScreen
 * with the same image size gives back the original points up to float rounding, because the two
 * integer offsets are exact negatives.
 */
package com.drabelio.zeta.zdoc.util;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.drabelio.zeta.platform.util.ZetaLog;

/**
 * {@link LocationTools} 主要进行坐标转换
 */

public class LocationTools {
    private static final String TAG = LocationTools.class.getName();

    /**
     * 屏幕坐标系 转换至 图片坐标系
     *
     * @param rectFrame   屏幕点坐标四个点（左上，右上，右下，左下）
     * @param screenSize  屏幕大小
     * @param previewSize 预览界面大小
     * @return 图片四个点的坐标
     */
    public static float[] screenToImg(float[] rectFrame, Point screenSize, Point previewSize) {
        // Null inputs, or a corner array not exactly eight long, give null.
        if (rectFrame == null || rectFrame.length != 8 || screenSize == null || previewSize == null) {
            return null;
        }

        int cameraH = previewSize.y;
        int cameraW = previewSize.x;

        ZetaLog.i(TAG, "LocationTools_screenToImg_surface " + cameraW + " , " + cameraH);
        int screenW = screenSize.x;
        int screenH = screenSize.y;

        ZetaLog.i(TAG, "LocationTools_screenToImg_screen " + screenW + " , " + screenH);
        //屏幕坐标按两者尺寸之差的一半平移至图片坐标系
        int offsetX = (cameraW - screenW) / 2;
        // Integer division truncates toward zero, so an odd size difference drops half a pixel. A
        // 1920-high preview and a 2160-high screen give offsetY -120, which moves screen y 600 to
        // image y 480.
        int offsetY = (cameraH - screenH) / 2;
        float[] point = new float[8];
        // Even indices are x and odd indices are y, so x values take offsetX and y values take
        // offsetY.
        point[0] = rectFrame[0] + offsetX;
        point[1] = rectFrame[1] + offsetY;
        point[2] = rectFrame[2] + offsetX;
        point[3] = rectFrame[3] + offsetY;
        point[4] = rectFrame[4] + offsetX;
        point[5] = rectFrame[5] + offsetY;
        point[6] = rectFrame[6] + offsetX;
        point[7] = rectFrame[7] + offsetY;
        ZetaLog.i(TAG, "LocationTools_points_before \n" + rectFrame[0] + "  " + rectFrame[1] + " \n" + rectFrame[2] + " " + rectFrame[3] + " \n" + rectFrame[4] + " " + rectFrame[5] + " \n" + rectFrame[6] + " " + rectFrame[7]);
        ZetaLog.i(TAG, "LocationTools_points_after \n" + point[0] + "  " + point[1] + " \n" + point[2] + " " + point[3] + " \n" + point[4] + " " + point[5] + " \n" + point[6] + " " + point[7]);

        return point;
    }

    /**
     * @param rectFrame   大小为8，左上、右上、右下、左下坐标
     * @param screenSize  屏幕大小
     * @param previewSize 预览界面大小
     * @return 归一化后的图片上的坐标
     */
    public static float[] screenToNormalizationImg(float[] rectFrame, Point screenSize, Point previewSize) {
        // Same null and length checks as screenToImg.
        if (rectFrame == null || rectFrame.length != 8 || screenSize == null || previewSize == null) {
            return null;
        }
        int cameraH = previewSize.y;
        int cameraW = previewSize.x;

        ZetaLog.i(TAG, "LocationTools_screenToImg_surface " + cameraW + " , " + cameraH);
        int screenW = screenSize.x;
        int screenH = screenSize.y;

        ZetaLog.i(TAG, "LocationTools_screenToImg_screen " + screenW + " , " + screenH);
        // 屏幕坐标系 平移后 转换至 图片坐标系（归一化）
        int offsetX = (cameraW - screenW) / 2;
        int offsetY = (cameraH - screenH) / 2;
        float[] point = new float[8];
        // Dividing the shifted point by the preview size gives a fraction of it: in the example
        // above, y 600 becomes 480 / 1920 = 0.25. A zero preview dimension gives Infinity or NaN,
        // since the division is in float.
        point[0] = (rectFrame[0] + offsetX) / (float) cameraW;
        point[1] = (rectFrame[1] + offsetY) / (float) cameraH;
        point[2] = (rectFrame[2] + offsetX) / (float) cameraW;
        point[3] = (rectFrame[3] + offsetY) / (float) cameraH;
        point[4] = (rectFrame[4] + offsetX) / (float) cameraW;
        point[5] = (rectFrame[5] + offsetY) / (float) cameraH;
        point[6] = (rectFrame[6] + offsetX) / (float) cameraW;
        point[7] = (rectFrame[7] + offsetY) / (float) cameraH;
        ZetaLog.i(TAG, "LocationTools_points_before \n" + rectFrame[0] + "  " + rectFrame[1] + " \n" + rectFrame[2] + " " + rectFrame[3] + " \n" + rectFrame[4] + " " + rectFrame[5] + " \n" + rectFrame[6] + " " + rectFrame[7]);
        ZetaLog.i(TAG, "LocationTools_points_after \n" + point[0] + "  " + point[1] + " \n" + point[2] + " " + point[3] + " \n" + point[4] + " " + point[5] + " \n" + point[6] + " " + point[7]);

        return point;
    }


    /**
     * Scales normalized corners up to pixels of an image of imgSize. A null imgSize returns null,
     * while a null or short corner array falls back to the four corners of the whole image. Arrays
     * longer than eight are accepted, and only their first eight values are used.
     */
    public static float[] normalizationImgToImg(float[] rectFrame, Point imgSize) {
        if (imgSize == null) {
            return null;
        }
        int imgW = imgSize.x;
        int imgH = imgSize.y;
        float point[] = new float[8];
        if (rectFrame == null || rectFrame.length < 8) {
            point[0] = 0;
            point[1] = 0;
            point[2] = imgW;
            point[3] = 0;
            point[4] = imgW;
            point[5] = imgH;
            point[6] = 0;
            point[7] = imgH;

        } else {
            ZetaLog.i(TAG, "LocationTools_normalizationToImg_before \n" + rectFrame[0] + "  " + rectFrame[1] + " \n" + rectFrame[2] + " " + rectFrame[3] + " \n" + rectFrame[4] + " " + rectFrame[5] + " \n" + rectFrame[6] + " " + rectFrame[7]);

            //  还原/归一化快照图所需识别结果坐标
            point[0] = rectFrame[0] * (float) imgW;
            point[1] = rectFrame[1] * (float) imgH;
            point[2] = rectFrame[2] * (float) imgW;
            point[3] = rectFrame[3] * (float) imgH;
            point[4] = rectFrame[4] * (float) imgW;
            point[5] = rectFrame[5] * (float) imgH;
            point[6] = rectFrame[6] * (float) imgW;
            point[7] = rectFrame[7] * (float) imgH;
        }
        ZetaLog.i(TAG, "LocationTools_normalizationToImg_after \n" + point[0] + " " + point[1] + " " + point[2] + " " + point[3] + " " + point[4] + " " + point[5] + " " + point[6] + " " + point[7]);

        return point;
    }

    /**
     * 图片坐标系还原为屏幕坐标系
     *
     * @param rectFrame  八个点点坐标
     * @param imgSize    图片的宽高
     * @param screenSize 屏幕的宽高
     * @return 转换至屏幕坐标系
     */
    public static float[] normalizationImgToScreen(float[] rectFrame, Point imgSize, Point screenSize) {
        if (rectFrame == null || rectFrame.length != 8 || imgSize == null || screenSize == null) {
            return null;
        }
        int imgH = imgSize.y;
        int imgW = imgSize.x;

        int screenW = screenSize.x;
        int screenH = screenSize.y;
        //第一步 归一化坐标还原为图片坐标
        ZetaLog.i(TAG, "LocationTools_normalizationImgToScreen_before \n" + rectFrame[0] + "  " + rectFrame[1] + " \n" + rectFrame[2] + " " + rectFrame[3] + " \n" + rectFrame[4] + " " + rectFrame[5] + " \n" + rectFrame[6] + " " + rectFrame[7]);
        //  还原/归一化快照图所需识别结果坐标
        float[] point = new float[8];
        // Multiplying by imgSize undoes the normalization when imgSize matches the preview size
        // used to normalize.
        point[0] = (rectFrame[0] * imgW);
        point[1] = (rectFrame[1] * imgH);
        point[2] = (rectFrame[2] * imgW);
        point[3] = (rectFrame[3] * imgH);
        point[4] = (rectFrame[4] * imgW);
        point[5] = (rectFrame[5] * imgH);
        point[6] = (rectFrame[6] * imgW);
        point[7] = (rectFrame[7] * imgH);
        ZetaLog.i(TAG, "LocationTools_normalizationImgToScreen_after \n" + point[0] + "  " + point[1] + " \n" + point[2] + " " + point[3] + " \n" + point[4] + " " + point[5] + " \n" + point[6] + " " + point[7]);
// 第二步 进行平移 偏移
        int offsetX = (screenW - imgW) / 2;
        // The shift has the opposite sign to screenToImg's: y 0.25 in a 1920-high image gives 480,
        // then 480 + (2160 - 1920) / 2 = 600 on a 2160-high screen.
        int offsetY = (screenH - imgH) / 2;

        point[0] = (point[0] + offsetX);
        point[1] = (point[1] + offsetY);
        point[2] = (point[2] + offsetX);
        point[3] = (point[3] + offsetY);
        point[4] = (point[4] + offsetX);
        point[5] = (point[5] + offsetY);
        point[6] = (point[6] + offsetX);
        point[7] = (point[7] + offsetY);
        ZetaLog.i(TAG, "LocationTools_normalizationImgToScreen_translate_after \n" + point[0] + "  " + point[1] + " \n" + point[2] + " " + point[3] + " \n" + point[4] + " " + point[5] + " \n" + point[6] + " " + point[7]);

        return point;
    }


    /**
     * 计算图片包围四边形坐标的矩形框
     *
     * @param rectFrame 四个点的坐标，左上，右上，右下，左下
     * @return 最大包围rect
     */
    public static Rect calcImgSurroundRect(float[] rectFrame) {
        // Needs at least eight values; any extra values are ignored.
        if (rectFrame == null || rectFrame.length < 8) {
            return null;
        }

        //图片坐标系坐标四个坐标（左上角，右上角，右下角，左下角）
        PointF tl = new PointF(rectFrame[0], rectFrame[1]);
        PointF tr = new PointF(rectFrame[2], rectFrame[3]);
        PointF br = new PointF(rectFrame[4], rectFrame[5]);
        PointF bl = new PointF(rectFrame[6], rectFrame[7]);

        Rect targetRect = new Rect();
        // Each side uses only the two corners that should lie on it, so the rectangle bounds the
        // whole quad only when the corners come in the stated order; the int casts truncate toward
        // zero.
        targetRect.left = (int) Math.min(tl.x, bl.x);
        targetRect.top = (int) Math.min(tl.y, tr.y);
        targetRect.right = (int) Math.max(tr.x, br.x);
        targetRect.bottom = (int) Math.max(bl.y, br.y);

        return targetRect;
    }

    /**
     * Builds a horizontally centered rectangle 90% of width wide, with height set by ratio h (or
     * the default when h is zero or negative) and its vertical center at fraction p of height. For
     * 1080 by 1920, p 0.5 and the default ratio, the width is 972 and the height 613, giving left
     * 54, top 654, right 1026 and bottom 1267.
     */
    public static RectF calcCaptureRect(int width, int height, float p, float h) {
        float s = width;
        float r = h <= 0 ? 0.63084114F : h;//高宽比，未指定时使用默认比例
        //图像宽度取屏幕宽度的 0.9，左右各留 0.05
        int rectHeight = (int) ((int) (0.9f * s) * r);

        int left = (int) (0.05f * s);
        int right = (int) (s * 0.95f);
        // Half the height uses integer division, so an odd height puts the extra pixel below the
        // center.
        int top = (int) (p * height) - rectHeight / 2;
        int bottom = rectHeight + top;

        return new RectF(left, top, right, bottom);
    }

}

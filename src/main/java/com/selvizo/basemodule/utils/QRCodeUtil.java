/*
 * Builds square QR code bitmaps with ZXing's QRCodeWriter. The short overloads all delegate to the
 * full method with UTF-8, error-correction "H" and margin "3", varying only colours, a filling
 * bitmap or a centred logo. The full method encodes the content into a bit matrix, maps each cell
 * to a pixel colour, copies the array into an ARGB_8888 bitmap and, when a logo is given, hands
 * that bitmap to addLogo. It returns null for empty content, a non-positive size or a
 * WriterException.
 */
package com.selvizo.basemodule.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    /**
     * 生成二维码Bitmap
     *
     * @param content      内容
     * @param widthAndHeight 宽高,单位像素
     * @return Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight) {
        /*
         * 有传递Bitmap和设置颜色建议传递Bitmap
         */
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "3",
                Color.BLACK, Color.WHITE, null, null, 0);
    }


    /**
     * 生成二维码Bitmap
     *
     * @param content      内容
     * @param widthAndHeight 宽高,单位像素
     * @param foregroundColor  前景色
     * @param backgroundColor 背景色
     * @return Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content,int widthAndHeight, int foregroundColor,
                                            int backgroundColor) {
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "3",
                foregroundColor, backgroundColor, null, null, 0);
    }

    /**
     * 生成带有logo的二维码Bitmap
     *
     * @param content      内容
     * @param widthAndHeight 宽高，单位像素
     * @param logo         logo图片
     * @param logoWidthAndHeightRatio logo图片的宽高占二维码整图宽高的比例
     * @return Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
            Bitmap logo, float logoWidthAndHeightRatio) {
        // A ratio outside 0 to 1 is replaced by 0.2 inside addLogo.
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "3",
                Color.BLACK, Color.WHITE, null, logo, logoWidthAndHeightRatio);
    }

    /**
     * 使用图片填充生成二维码Bitmap
     * @param content      内容
     * @param widthAndHeight 宽高，单位像素
     * @param filling     填充的图片
     * @return Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content,int widthAndHeight, Bitmap filling) {
        // With a filling bitmap, dark cells take the filling's pixels, so the black foreground
        // passed here is not used.
        return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "3",
                Color.BLACK, Color.WHITE, filling, null, 0);
    }


    /* ------------------------------------------------------------------------
                           上面的定义如果够用了就用上面的，不行再用下面的
       ------------------------------------------------------------------------*/


    /**
     * 生成二维码Bitmap
     *
     * @param content                 内容
     * @param widthAndHeight                 宽高，单位像素
     * @param character_set           字符集/字符转码格式 (支持ISO-8859-1、UTF-8、GBK等)
     * @param error_correction        容错率 (L：7% M：15% Q：25% H：35%)
     * @param margin                  空白边距
     * @param foreground_color                   前景色 (ARGB)
     * @param background_color                  背景色 (ARGB)
     * @param filling_bitmap           填充的位图
     * @param logo_bitmap                logo图片
     * @param logo_widthAndHeight_ratio logo图片的宽高占二维码整图宽高的比例
     * @return Bitmap
     */

    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
                                            String character_set, String error_correction, String margin,
                                            int foreground_color, int background_color, Bitmap filling_bitmap, Bitmap logo_bitmap, float logo_widthAndHeight_ratio) {

        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高都需要>0
        if (widthAndHeight <= 0) {
            return null;
        }

        try {
            // 生成二维码图片的格式
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();

            // 字符转码格式
            if (!TextUtils.isEmpty(character_set)) {
                // Hints are added only for non-empty strings, here and in the two checks below, so
                // null or "" leaves each setting to the encoder's default.
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错率
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            
            //@1 生成二维码 
            QRCodeWriter writer = new QRCodeWriter();
            // 参数顺序分别为：编码内容，编码类型，生成图片宽度，生成图片高度，设置参数
            BitMatrix codeMatrix;

            // Both dimensions are widthAndHeight, so the matrix is requested square at the
            // bitmap's pixel size and each (x, y) below reads one output pixel.
            codeMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);


            //@2 二维码填充（位图填充的方式）
            if (filling_bitmap != null) {
                // Scaling the filling to the exact QR size keeps getPixel(x, y) within its bounds
                // for every cell read below.
                filling_bitmap = Bitmap.createScaledBitmap(filling_bitmap, widthAndHeight, widthAndHeight, false);
            }


            //@3 生成二维码数组（生成的二维码）
            int[] pixels = new int[widthAndHeight * widthAndHeight];

            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                        //判断是否在编码区域
                    if (codeMatrix.get(x, y)) {//填充编码位置
                        if (filling_bitmap != null) {
                            pixels[y * widthAndHeight + x] = filling_bitmap.getPixel(x, y);
                        } else {
                            //没有位图填充（填充颜色）
                            pixels[y * widthAndHeight + x] = foreground_color;
                        }

                    } else { //背景颜色填充
                        pixels[y * widthAndHeight + x] = background_color;
                    }

                }
            }

            //@4 根据二维码像素数组，绘制二维码图片
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);



            //@5 添加logo
            if (logo_bitmap != null){
                // The logo is drawn onto a new bitmap, so the returned object replaces the one
                // built above.
                bitmap = addLogo(bitmap, logo_bitmap, logo_widthAndHeight_ratio);
            }

            return bitmap;

        } catch (WriterException e) {
            // Only WriterException is caught here; other runtime exceptions reach the caller.
            LogUtils.e("createQRCodeBitmap WriterException");
        }
        return null;
    }


    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap, float logoWidthAndHeightRatio) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        // Ratios outside 0 to 1 fall back to 0.2, while 0 itself is kept and scales the logo to
        // nothing.
        if (logoWidthAndHeightRatio < 0 || logoWidthAndHeightRatio > 1) {//默认占比20%
            logoWidthAndHeightRatio = 0.2f;
        }
        //位图的宽高
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        //logo图片的宽高
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        // Drawing onto a fresh bitmap leaves the passed QR bitmap unchanged.
        Bitmap blankBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blankBitmap);
        //先把二维码画进去
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        int x = qrBitmapWidth / 2;
        int y = qrBitmapHeight / 2;
        // Scaling around the centre makes the logo, drawn centred in unscaled coordinates, end up
        // ratio times the QR size: a 400-pixel code, a 100-pixel logo and ratio 0.2 give scale 0.8
        // and an 80-pixel logo centred at (200, 200).
        canvas.scale(qrBitmapWidth * logoWidthAndHeightRatio / logoBitmapWidth, qrBitmapHeight * logoWidthAndHeightRatio / logoBitmapHeight, x, y);
        //再把logo画进去
        canvas.drawBitmap(logoBitmap, x - logoBitmapWidth / 2, y - logoBitmapHeight / 2, null);
        return blankBitmap;
    }


}

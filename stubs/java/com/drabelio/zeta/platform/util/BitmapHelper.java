/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.platform.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/** Conversions between camera frames, bitmaps and JPEG bytes. */
public final class BitmapHelper {

    private BitmapHelper() {
    }

    /**
     * A bitmap of a camera frame. Frame mode 0 is NV21, the only mode the capture screens use;
     * null for other modes or bad input.
     */
    public static Bitmap bytes2Bitmap(byte[] data, int width, int height, int frameMode) {
        if (data == null || width <= 0 || height <= 0 || frameMode != 0) {
            return null;
        }
        try {
            YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!yuv.compressToJpeg(new Rect(0, 0, width, height), 90, out)) {
                return null;
            }
            byte[] jpeg = out.toByteArray();
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The bitmap turned clockwise by the degrees; the same bitmap for 0 or null input. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** JPEG bytes of the bitmap at the given quality (0 to 100). */
    public static byte[] bitmapToByteArray(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}

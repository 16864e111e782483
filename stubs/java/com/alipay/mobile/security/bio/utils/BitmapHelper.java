/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.mobile.security.bio.utils;

import android.graphics.Bitmap;

/** Bitmap helpers of the SDK. */
public final class BitmapHelper {

    private BitmapHelper() {
    }

    /** Frees the bitmap's pixels unless it is null or already recycled. */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}

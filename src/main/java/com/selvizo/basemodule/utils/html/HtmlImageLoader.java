package com.selvizo.basemodule.utils.html;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Supplies the images of text rendered by HtmlText.
 */
public interface HtmlImageLoader {

    /**
     * Result of one image load; either method may be called on any thread.
     */
    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }

    /**
     * Starts loading url and reports the result to callback.
     */
    void loadImage(String url, Callback callback);

    /**
     * Shown while the image loads; may be null.
     */
    Drawable getDefaultDrawable();

    /**
     * Shown when the image fails to load; may be null.
     */
    Drawable getErrorDrawable();

    /**
     * The widest an image may be drawn, in pixels; 0 or less means no limit.
     */
    int getMaxWidth();

    /**
     * Whether images are scaled up or down to exactly getMaxWidth().
     */
    boolean fitWidth();
}

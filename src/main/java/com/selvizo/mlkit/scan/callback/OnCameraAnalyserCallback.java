package com.selvizo.mlkit.scan.callback;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

/**
 * Receives the codes found in a camera frame.
 */
public interface OnCameraAnalyserCallback {

    /**
     * Called on the main thread for every analysed frame that holds at least one code.
     *
     * @param bitmap  what the preview showed when the codes were found; may be null
     * @param results the codes found in the frame, never empty
     */
    void onSuccess(Bitmap bitmap, List<Barcode> results);
}

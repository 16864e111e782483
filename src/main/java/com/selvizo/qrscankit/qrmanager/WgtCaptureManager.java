package com.selvizo.qrscankit.qrmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Capture manager of the QR scan page. Unlike the library's, the page gets the decoded result
 * through its own callback (so it can check the text before returning it), and can ask for the
 * scanned image's path.
 */
public class WgtCaptureManager extends CaptureManager {

    private static final String TAG = "WgtCaptureManager";

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    /**
     * Route or page name that opened the scanner, as passed by the scan page.
     */
    private final String from;
    private boolean returnBarcodeImagePath;

    public WgtCaptureManager(Activity activity, DecoratedBarcodeView barcodeView, String from) {
        super(activity, barcodeView);
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.from = from;
    }

    @Override
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        super.initializeFromIntent(intent, savedInstanceState);
        if (intent != null) {
            returnBarcodeImagePath = intent.getBooleanExtra(Intents.Scan.BARCODE_IMAGE_ENABLED, false);
        }
    }

    /**
     * Decodes one code and hands it to the callback; call again to scan another.
     */
    public void decode(BarcodeCallback callback) {
        barcodeView.decodeSingle(callback);
    }

    /**
     * When the opening intent asked for the barcode image, saves the scanned frame as a JPEG in
     * the cache and returns its path; otherwise, or when saving fails, returns null.
     */
    public String getBarcodeImagePath(BarcodeResult result) {
        if (!returnBarcodeImagePath || result == null) {
            return null;
        }
        Bitmap bitmap = result.getBitmap();
        if (bitmap == null) {
            return null;
        }
        try {
            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "Unable to create temporary file and store bitmap! " + e);
            return null;
        }
    }
}

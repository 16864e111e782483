package com.selvizo.basemodule.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

/**
 * Opens links outside the app.
 */
public class BrowserUtil {

    private BrowserUtil() {
    }

    /**
     * Opens url in the device's browser (or the app registered for it). An empty url or a device
     * without a handler does nothing; a context that is not an Activity starts a new task.
     */
    public static void openWithDefaultBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("BrowserUtil", "no activity to open " + url);
        }
    }
}

/*
 * Exposes methods to a WebView's JavaScript. getByte reads a file at a path and returns its bytes
 * as a JSON array string. onStart and onEnd show and dismiss one non-cancelable loading dialog.
 * JavaScript interface calls arrive off the UI thread, so both dialog calls are posted to the main
 * thread, where showLoading and dismissLoading share the single loading field.
 */
package com.selvizo.widgetbase.pdfview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.selvizo.basemodule.widgets.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class WebViewBridge {
    private final Context context;
    private final Gson gson;
    private LoadingDialog loading;

    public WebViewBridge(Context context) {
        this.context = context;
        this.gson = new Gson();
    }

    /**
     * js通过此方法把文件转为byte数组的json
     */
    @JavascriptInterface
    public String getByte(String path) {
        try {
            FileInputStream fileInputStream = new FileInputStream(path);
            // If the stream fails while reading, file2byte returns null, and Gson serializes that
            // as the string "null" rather than a Java null.
            return gson.toJson(file2byte(fileInputStream));
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable path ends here, and JavaScript receives null.
            return null;
        }
    }

    /**
     * 展示加载中
     */
    @JavascriptInterface
    public void onStart() {
        ThreadUtils.runOnUiThread(this::showLoading);
    }

    /**
     * 取消加载中
     */
    @JavascriptInterface
    public void onEnd() {
        ThreadUtils.runOnUiThread(this::dismissLoading);
    }


    public void showLoading() {
        // Showing is skipped when the activity is gone or the call is off the main thread, so a
        // direct call from a JavaScript callback does nothing.
        if (ActivityUtils.isActivityAlive(context) && ThreadUtils.isMainThread()) {
            if (loading == null) {
                loading = new LoadingDialog(context);
                loading.setCancelable(false);
            }
            if (!loading.isShowing()) {
                loading.show();
            }
        }
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            // Clearing the field makes the next showLoading build a fresh dialog.
            loading = null;
        }
    }


    /**
     * 读取InputStream转换为byte数组
     */
    public static byte[] file2byte(InputStream is) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            int len;
            byte[] buffer = new byte[1024];
            // Copies 1024-byte chunks until read returns -1 at end of stream; an empty stream
            // yields an empty array.
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            is.close();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs on both paths, so the stream already closed above is closed a second time.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}

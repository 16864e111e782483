/*
 * Routes a URL to a viewer chosen by a numeric schemaType: 2 and 3 open DxpDefaultWebViewActivity,
 * 4 opens the default browser and 8 opens a Custom Tab. openDxpSdkWebViewPage acts only when
 * DxpSdkWebViewConfig enables it, and its boolean reports whether the URL was handled.
 * openDxpWebViewPage always opens the activity.
 */
package com.selvizo.basemodule.dxpwebview.util;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.dxpwebview.DxpDefaultWebViewActivity;
import com.selvizo.basemodule.utils.BrowserUtil;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;

public class DxpSdkDefaultWebUtil {


    public static void openDxpWebViewPage(int schemaType, String url) {
        openWebView(schemaType, url);
    }

    public static void openDxpWebViewPage(String schemaType, String url) {
        // A schemaType string that does not parse falls back to 2, so the activity shows its
        // toolbar.
        openWebView(ParseNumberUtils.parseInt(schemaType, 2), url);
    }

    private static void openWebView(int schemaType, String url) {
        // The current top activity serves as the intent's context.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), DxpDefaultWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("schemaType", schemaType);
        ActivityUtils.startActivity(intent);
    }

    public static boolean openDxpSdkWebViewPage(int schemaType, String url) {
        if (!DxpSdkWebViewConfig.isUseDefaultWebView()) {
            LogUtils.d("SDK  没有开启 DXP 默认跳转  不做处理");
            return false;
        }
        if (schemaType == 2
                || schemaType == 3) {
            openWebView(schemaType, url);
            return true;
        } else if (schemaType == 4) {
            BrowserUtil.openWithDefaultBrowser(Utils.getApp(), url);
            return true;
        } else if (schemaType == 8) {
            // A Custom Tab is used only if the androidx.browser class exists at runtime; otherwise
            // type 8 falls through and the method returns false. FLAG_ACTIVITY_NEW_TASK is added
            // because the launch uses the application context rather than an activity.
            if (ClassUtil.checkClassExist("androidx.browser.customtabs.CustomTabsIntent")) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(Utils.getApp(), Uri.parse(url));
                return true;
            }
        }
        return false;
    }

    public static boolean openDxpSdkWebViewPage(String schemaType, String url) {
        // Unparsable strings become -1, which matches no type, so the call returns false.
        return openDxpSdkWebViewPage(ParseNumberUtils.parseInt(schemaType, -1), url);
    }

}

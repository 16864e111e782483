/*
 * Starts DxpDefaultWebViewActivity for a URL with the given schemaType, using the top activity as
 * context. Unlike DxpSdkDefaultWebUtil.openDxpSdkWebViewPage, it checks no configuration flag.
 */
package com.selvizo.basemodule.dxpwebview.util;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvizo.basemodule.dxpwebview.DxpDefaultWebViewActivity;
import com.selvizo.basemodule.utils.ParseNumberUtils;

public class DxpSdkWebViewLauncher {

    public static void launcherWebPage(int schemaType, String url) {
        openWebView(schemaType, url);
    }

    public static void launcherWebPage(String schemaType, String url) {
        // A schemaType string that does not parse defaults to 2, which shows the activity's
        // toolbar.
        openWebView(ParseNumberUtils.parseInt(schemaType, 2), url);
    }

    private static void openWebView(int schemaType, String url) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), DxpDefaultWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("schemaType", schemaType);
        ActivityUtils.startActivity(intent);
    }
}

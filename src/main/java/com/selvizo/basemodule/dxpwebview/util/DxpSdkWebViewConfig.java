/*
 * Holds one process-wide flag, false until setUseDefaultWebView sets it, that allows
 * DxpSdkDefaultWebUtil.openDxpSdkWebViewPage to handle URLs.
 */
package com.selvizo.basemodule.dxpwebview.util;

public class DxpSdkWebViewConfig {
    //配置 SDK 内置WebView 打开是否使用默认WebView 来打开
    private static boolean useDefaultWebView;

    public static boolean isUseDefaultWebView() {
        return useDefaultWebView;
    }

    public static void setUseDefaultWebView(boolean useDefaultWebView) {
        DxpSdkWebViewConfig.useDefaultWebView = useDefaultWebView;
    }
}

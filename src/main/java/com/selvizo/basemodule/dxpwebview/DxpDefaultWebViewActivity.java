/*
 * Hosts a full-screen WebView that loads the URL passed in the launching intent, with a native top
 * bar shown only when schemaType is 2. onCreate reads the extras and configures the WebView. It
 * installs a chrome client that stores the page's file-chooser callback and a view client that
 * handles SSL errors and non-http links, then loads the page. A picked file comes back through
 * onActivityResult, which hands the URIs to whichever stored callback is set. Page scripts can
 * also call the activity through the "dxp" object to close it, read a token, share text or recolor
 * the status bar.
 */
package com.selvizo.basemodule.dxpwebview;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.webview.model.CeeWebViewJsObject;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.List;

public class DxpDefaultWebViewActivity extends AppCompatActivity {

    /**
     * Request code used both when onShowFileChooser launches the system picker and when
     * onActivityResult matches the result; results with any other code are ignored there.
     */
    public static final int CLP_INPUT_FILE_CHOOSE_REQUEST_CODE = 10000002;


    private String url;
    private WebView mWebView;

    /**
     * Read from the "schemaType" extra and defaults to 2 when the extra is absent; only the value
     * 2 makes the native toolbar visible.
     */
    private int schemaType;

    private RelativeLayout mToolBar;

    private LinearLayout mToolBarLeft;


    /**
     * Array-style callback from onShowFileChooser. It takes priority over valueCallback when both
     * are set, and it is cleared after one delivery in onActivityResultAboveL.
     */
    private ValueCallback<Uri[]> valueCallbackForAndroidQ;

    /**
     * Single-URI callback recorded by the openFileChooser overloads; it is given a file-scheme URI
     * built from the picked content.
     */
    private ValueCallback<Uri> valueCallback;

    public ValueCallback<Uri[]> getValueCallbackForAndroidQ() {
        return valueCallbackForAndroidQ;
    }

    public void setValueCallbackForAndroidQ(ValueCallback<Uri[]> valueCallbackForAndroidQ) {
        this.valueCallbackForAndroidQ = valueCallbackForAndroidQ;
    }

    public ValueCallback<Uri> getValueCallback() {
        return valueCallback;
    }

    public void setValueCallback(ValueCallback<Uri> valueCallback) {
        this.valueCallback = valueCallback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or empty url ends the activity before any layout is inflated, so the view
        // fields stay null in that case.
        url = getIntent().getStringExtra("url");
        schemaType = getIntent().getIntExtra("schemaType", 2);
        if (StringUtils.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_dxp_webview);
        mWebView = findViewById(R.id.dxp_webview);

        mToolBar = findViewById(R.id.rl_top_bar);

        mToolBarLeft = findViewById(R.id.ll_nav_left);


        // 只有 schemaType 为 2 时显示顶部导航栏
        if (schemaType == 2) {
            mToolBar.setVisibility(View.VISIBLE);
        } else {
            mToolBar.setVisibility(View.GONE);
        }
        // Tapping the left nav area closes the page, and the click is then reported to the
        // analytics helper.
        mToolBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        BarUtils.setStatusBarColor(this, IWColorUtil.parseColor("#FFFFFF"));
        // Pushes the toolbar down by the status bar height so it is not drawn beneath the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mToolBar);

        KeyboardUtils.fixAndroidBug5497(this);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        //默认网页缓存模式
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //默认允许 JavaScript 自动播放音视频
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //不允许 file 协议网页访问其他本地文件
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        //不允许 file 协议网页访问任意来源的资源
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Exposes DxpBridge to page scripts as the global "dxp". Its methods run on a WebView
        // background thread, which is why changeStatusBarColor moves its work onto the UI thread.
        mWebView.addJavascriptInterface(new DxpBridge(), "dxp");
        //混合内容采用兼容模式加载
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the picker opens so that onActivityResult can
                // deliver the selection to it. Passing null MIME types lets the picker accept any
                // type, and fileChooserParams is not consulted. Returning true tells WebView that
                // the app will answer the callback.
                setValueCallbackForAndroidQ(filePathCallback);
                LogUtils.d("onShowFileChooser");
                openSystemFileChooser(null, CLP_INPUT_FILE_CHOOSE_REQUEST_CODE);
                return true;
            }

            // These overloads only record the callback. onActivityResult delivers to it if a
            // result with the picker's request code arrives.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                LogUtils.d("openFileChooser 1");
                setValueCallback(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                LogUtils.d("openFileChooser 2");
                setValueCallback(uploadFile);

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                LogUtils.d("openFileChooser 3");
                setValueCallback(uploadMsg);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // In debug builds certificate errors are ignored and loading continues; otherwise
                // a localized dialog is shown on the WebView's context.
                if (AppDebugModeUtil.isAppDebug()) {
                    handler.proceed();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mWebView.getContext());
                    builder.setMessage(IWI18n.getInstance().t("lb_web_ssl_error", "SSL authentication failed. Do you want to continue accessing?"));
                    builder.setPositiveButton(IWI18n.getInstance().t("btn_continue", "Continue"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.setNegativeButton(IWI18n.getInstance().t("btn_cancel", "Cancel"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.create().show();
                }
            }

            //非 http 协议的url地址交给外部应用打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                // Any non-empty URL that does not start with "http" (a prefix that also covers
                // "https"), such as a tel: link, is sent to another app with ACTION_VIEW. If no
                // app can handle it, the exception is swallowed, but true is still returned so the
                // WebView does not load the URL itself. Http(s) URLs fall through to the default
                // handling.
                if (!urlString.startsWith("http") && !TextUtils.isEmpty(urlString)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(urlString));
                        startActivity(intent);
                    } catch (Exception ignored) {

                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, urlString);
            }
        });
        // Hands the WebView and URL to the analytics SDK's JS-bridge hook before the actual load
        // on the next line.
        JSHookAop.loadUrl(mWebView, url);
        mWebView.loadUrl(url);
    }


    public void openSystemFileChooser(List<String> mimeType, int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            if (mimeType == null) {
                intent.setType("*/" + "*");
            } else {
                StringBuilder mTypesStr = new StringBuilder();
                for (int i = 0; i < mimeType.size(); i++) {
                    mTypesStr.append(mimeType.get(i)).append("|");
                }
                mTypesStr.deleteCharAt(mTypesStr.length() - 1);
                intent.setType(mTypesStr.toString());
                intent.putExtra(Intent.EXTRA_MIME_TYPES, (ArrayList) mimeType);
            }
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            LogUtils.d(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the picker's request code are handled, and only while at least one
        // callback is waiting.
        if (requestCode == CLP_INPUT_FILE_CHOOSE_REQUEST_CODE && (valueCallback != null || valueCallbackForAndroidQ != null)) {
            // The result is null when the user cancelled or the intent carries no data.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // When the array callback is set it wins, and it receives the raw result code and
            // intent.
            if (valueCallbackForAndroidQ != null) {
                onActivityResultAboveL(resultCode, data);
            } else if (valueCallback != null) {
                // The single-URI callback is called only when a URI came back, after
                // UriUtils.uri2File turns it into a file URI; on cancel it gets no call.
                if (result != null) {
                    Uri uri = Uri.fromFile(UriUtils.uri2File(result));
                    valueCallback.onReceiveValue(uri);
                }
            }
        }
    }

    /**
     * Builds the URI array for the array callback. The array stays null when the result is not OK
     * or has no intent, and WebView treats a null value as a cancelled selection.
     */
    private void onActivityResultAboveL(int resultCode, Intent intent) {
        if (valueCallbackForAndroidQ == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String str = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections arrive as ClipData, one URI per item, in item order.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string, when present, replaces the ClipData array with a single-element
                // one. For example, two clip items plus a data string yield only the data string's
                // URI.
                if (str != null) {
                    results = new Uri[]{Uri.parse(str)};
                }
            }
        }
        valueCallbackForAndroidQ.onReceiveValue(results);
        // Cleared so that a later result with the same request code is not delivered to a stale
        // callback.
        valueCallbackForAndroidQ = null;
    }


    /**
     * Methods that page JavaScript calls as dxp.closePage(), dxp.getToken(),
     * dxp.shareBySystem(text) and dxp.changeStatusBarColor(json).
     */
    public class DxpBridge {

        @JavascriptInterface
        public void closePage() {
            finish();
        }

        @JavascriptInterface
        public String getToken() {
            // The user token is returned only when CeeWebViewJsObject.isAppPage accepts the
            // current WebView; otherwise the page gets an empty string.
            return CeeWebViewJsObject.isAppPage(mWebView) ? CEEUserInfoManage.getInstance().getToken() : "";
        }

        @JavascriptInterface
        public void shareBySystem(String data) {
            // Null or empty text is ignored; any other text is sent in a system share intent.
            if (StringUtils.isEmpty(data)) {
                return;
            }
            DxpDefaultWebViewActivity.this.startActivity(IntentUtils.getShareTextIntent(data));
        }

        @JavascriptInterface
        public void changeStatusBarColor(final String params) {
            DxpDefaultWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // params is JSON such as {"color":"#1A1A1A","status":"1"}, and missing keys
                    // default to "#FFFFFF" and "0".
                    String colorStr = JsonUtils.getString(params, "color", "#FFFFFF");
                    String statusColor = JsonUtils.getString(params, "status", "0");
                    // color stays 0 when parsing fails, so an unparsable color string sets the
                    // status bar to the int color 0.
                    int color = 0;
                    try {
                        color = IWColorUtil.parseColor(colorStr);
                    } catch (Exception ignored) {

                    }
                    BarUtils.setStatusBarColor(DxpDefaultWebViewActivity.this, color);
                    //字体颜色
                    //statusColor 0 黑色
                    //statusColor 1 白色
                    boolean light = ParseNumberUtils.parseInt(statusColor, 0) == 0;
                    BarUtils.setStatusBarLightMode(DxpDefaultWebViewActivity.this, light);
                }
            });
        }
    }
}

package com.selvizo.recommenddialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.webview.model.CeeWebViewJsObject;
import com.selvizo.recommenddialog.databinding.DialogWebviewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Map;

public class WebViewDialog extends Dialog {
    private Context mContext;
    /**
     * Inflated in the constructor from the caller's context, so the views exist before onCreate
     * sets them as content.
     */
    private DialogWebviewBinding binding;
    /**
     * Passed straight to loadUrl in onCreate, so it must be a URL; no path here loads it as inline
     * data.
     */
    private String urlOrData;
    private OnBtnListener onBtnListener;

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Pairs an integer code, read through getType, with a text label for each display mode.
     */
    public enum SHOW_TYPE {
        SHOW_URL(0, "url展示"),
        SHOW_CONTENT(1, "展示内容");

        private int type;
        private String info;

        SHOW_TYPE(int type, String info) {
            this.type = type;
            this.info = info;
        }

        public int getType() {
            return type;
        }
    }

    public WebViewDialog(Context context, String urlOrData) {
        super(context);
        this.binding = DialogWebviewBinding.inflate(LayoutInflater.from(context));
        this.mContext = context;
        this.urlOrData = urlOrData;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        Window window = getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the page and close icon show over the
        // activity.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0,0,0,0); //消除边距
        window.setAttributes(params);

        //webView是否展示超出手机屏幕的内容缩减内容来使得显示下所有内容，当webview调用loadData这类函数的时候，内容超出手机屏幕、被截断的情况
        binding.wvDialog.getSettings().setUseWideViewPort(true);
        // Page scripts reach AndroidToJs as window.clp; registering before the load makes it
        // available when the page first runs.
        binding.wvDialog.addJavascriptInterface(new AndroidToJs(),"clp");
        binding.wvDialog.getSettings().setJavaScriptEnabled(true);
        //设置背景颜色透明
        binding.wvDialog.setBackgroundColor(Color.TRANSPARENT);
        //设置背景颜色透明
        if (binding.wvDialog.getBackground() != null) {
            binding.wvDialog.getBackground().setAlpha(0);
        }
        binding.wvDialog.getSettings().setDomStorageEnabled(true);
        binding.wvDialog.setWebChromeClient(new WebChromeClient());
        if (AppDebugModeUtil.isAppDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Every load skips the HTTP cache, so the page is fetched fresh each time the dialog
        // opens.
        binding.wvDialog.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.wvDialog.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final String redirectUrl = request.getUrl().toString();
                LogUtils.e("redirectUrl--->"+redirectUrl);
                if (redirectUrl.startsWith("clp://")) {
                    RouterUtils.jumpPageByUrl(mContext, 1, "/"+redirectUrl.replace("clp://", ""));
                    dismiss();
                    return true;
                }
                if (redirectUrl.startsWith("http:") || redirectUrl.startsWith("https:")) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                // Any other scheme, such as tel: or intent:, is consumed and ignored.
                return true;
            }
        });

        JSHookAop.loadUrl(binding.wvDialog, urlOrData);
        binding.wvDialog.loadUrl(urlOrData);

        binding.ivClose.setOnClickListener(v -> {
            // Dismissal comes before the listener call, so the listener sees an already closed
            // dialog.
            dismiss();
            if (null != onBtnListener) {
                onBtnListener.onCancelBtn();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnBtnListener {
        void onCancelBtn();
    }

    /**
     * JS调Android 方法
     */
    public class AndroidToJs{
        @JavascriptInterface
        public String getUserInfo() {
            if (!CeeWebViewJsObject.isAppPage(binding.wvDialog)) {
                return "{}";
            }
            Map<String, Object> info = new HashMap<String, Object>();
            info.put("token",CEEUserInfoManage.getInstance().getToken());
            info.put("phone",CEEUserInfoManage.getInstance().getPhone());
            info.put("language", LanguageManager.getInstance().getSelectLanguage());
            info.put("acctId", CEEUserInfoManage.getInstance().getAcctId()+"");
            info.put("platform", "android");
            info.put("email",CEEUserInfoManage.getInstance().getEmail());
            info.put("subsId", CEEUserInfoManage.getInstance().getSubsId());
            info.put("version", AppUtils.getAppVersionName());
            info.put("custId",CEEUserInfoManage.getInstance().getCustId()+"");
            info.put("prefix", AppConfigManager.getInstance().getPrefix());
            info.put("userId",CEEUserInfoManage.getInstance().getUserId());
            info.put("userName",CEEUserInfoManage.getInstance().getUserName());
            info.put("currentAccNbr", CEEUserInfoManage.getInstance().getAccNbr());

            return JsonUtils.toJson(info);
        }
    }

}

/*
 * Shows one inbox message in a web view, starting from the list entry passed in through the
 * launching intent. onCreate reads that entry and creates the inbox helper before calling
 * super.onCreate. initData then marks the entry read if its state is "A" and requests the full
 * content by message id. Results arrive through the observers set in initLiveDataObserve: a
 * loading flag drives the progress UI, a successful read mark sets the state to "X" and hides the
 * unread marker, and a successful detail response fills the title, time and HTML body. Link taps
 * inside the page go to the dialer or the app router before normal loading.
 */
package com.selvizo.notification.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.clp.inbox.DxpInBox;
import com.selvizo.clp.inbox.entity.response.MessageContentResp;
import com.selvizo.clp.inbox.entity.response.MessageListResp;
import com.selvizo.notifation.BR;
import com.selvizo.notifation.R;
import com.selvizo.notifation.databinding.FragmentNotificationDetailBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmTitleBarBaseActivity;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class InBoxMessageDetailActivity extends PageBaseVmTitleBarBaseActivity<FragmentNotificationDetailBinding> implements ITraceNavName{
    /**
     * Intent extra key; the caller must put a serializable MessageListDTO under it.
     */
    public final static String NOTIFICATION_PARAM_KEY = "Notification";

    /**
     * Inbox helper created in onCreate; it owns the view model bound to the layout and delivers
     * the loading, read and detail results.
     */
    private DxpInBox dxpInBox;
    /**
     * Entry received from the intent; it can be null, in which case the activity finishes.
     */
    private MessageListResp.MessageListDTO notification;

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_details", "Details");
    }

    /**
     * Only entries in state "A" (unread, the state that shows the marker) are sent, so an already
     * read message is not marked again.
     */
    private void changeReadStatus(MessageListResp.MessageListDTO notification) {
        if (null != notification && "A".equals(notification.getState())) {
            dxpInBox.markInBoxMessageRead(notification);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so they already exist if the base setup calls
        // getDataBindingConfig or the init hooks.
        dxpInBox = new DxpInBox(this);
        notification = (MessageListResp.MessageListDTO) getIntent().getSerializableExtra(NOTIFICATION_PARAM_KEY);
        super.onCreate(savedInstanceState);
        // finish() does not stop the rest of the lifecycle, which is why initData checks for null
        // again.
        if (notification == null) {
            finish();
        }

    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_notification_detail;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {

        // The client routes link taps and handles certificate errors for the message page.
        mBinding.wbInboxDetail.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel://")) {
                    url = url.replaceAll("tel://", "");
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            openDial(InBoxMessageDetailActivity.this, url);
                        } catch (Exception e) {
                        }
                        return true;
                    }
                }
                // Any link the app router accepts is consumed here, so the web view does not try
                // to load it.
                if (RouterUtils.jumpSchemaUrl(InBoxMessageDetailActivity.this, url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Logs every resource URL at debug level and returns the default, so loading
                // itself is unchanged.
                LogUtils.d("URL>>>>>>>>> " + request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Debug builds accept the certificate error silently. Other builds show a
                // localized dialog, and the handler stays pending until a button is pressed or the
                // dialog is cancelled.
                if(AppDebugModeUtil.isAppDebug()){
                    handler.proceed();
                }else{
                    final AlertDialog.Builder builder = new AlertDialog.Builder(InBoxMessageDetailActivity.this);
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
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            handler.cancel();
                        }
                    });
                    builder.create().show();
                }
            }
        });
    }

    @Override
    public void initListener() {
        titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
               finish();
            }
        });
    }

    /**
     * Static so other screens can call it. FLAG_ACTIVITY_NEW_TASK allows a non-activity context to
     * start the dial intent.
     */
    public static void openDial(Context context, String phone) {
        Intent intent = IntentUtils.getDialIntent(phone);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initData() {

        // changeReadStatus has its own null check; the detail query needs one because it reads the
        // message id.
        changeReadStatus(notification);
        if (null != notification) {
            dxpInBox.queryInBoxMessageDetail(notification.getMessageId());
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Registers the helper's view model with the base class and exposes it and the entry to
        // the layout's vm and notification variables.
        return new DataBindingConfig().addVmParam(dxpInBox.getInBoxMessageVm())
                .addBindingParam(BR.vm, dxpInBox.getInBoxMessageVm())
                .addBindingParam(BR.notification, notification);
    }

    @Override
    public void initLiveDataObserve() {
        dxpInBox.setLoadingStatusObserver(new IWObserver<Boolean>() {
            @Override
            public void onIWChanged(Boolean isLoading) {
                if (isLoading) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        dxpInBox.setMarkInBoxMessageReadObserver(new IWObserver<BaseResp<Void>>() {
            @Override
            public void onIWChanged(BaseResp<Void> resp) {
                if (resp.isSuccess()) {
                    // Updates the local copy so the bound entry matches the server without
                    // reloading.
                    notification.setState("X");
                    mBinding.viewRead.setVisibility(View.GONE);
                }
            }
        });


        dxpInBox.setInBoxMessageDetailObserver(new IWObserver<BaseResp<MessageContentResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageContentResp> resp) {
                // Only successful responses are handled; on failure the title, time and page keep
                // their initial content.
                if (resp.isSuccess()) {
                    MessageContentResp messageDetail = resp.getData();
                    mBinding.tvNotificationTitle.setText(messageDetail.getTitle());
                    showInboxDetail(messageDetail.getContent());
                    mBinding.tvTime.setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(messageDetail.getPushDate()));
                }
            }
        });
    }

    private void showInboxDetail(String content) {
        // Enables remote inspection for every WebView in the process, but only in debug builds.
        if(AppDebugModeUtil.isAppDebug()){
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebView webview = mBinding.wbInboxDetail;
        String htmlData = getHtmlData(content);
        JSHookAop.loadDataWithBaseURL(webview,null, htmlData, "text/html", "utf-8", null);
        webview.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    /**
     * Wraps the message fragment in a page that fixes the viewport to the device width with zoom
     * off, uses a content policy to allow images only from https sources, declares a font from the
     * app assets, and scales images down to the page width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<meta http-equiv=\"Content-Security-Policy\" content=\"img-src https:;\"> " +
                "<style>" +
                "@font-face {" +
                "    font-family: roboto_regular;" +
                "    src:url(file:///android_asset/roboto_regular.ttf); " +
                "}" +
                "img {max-width: 100% !important; height: auto !important; display: block;}" +
                "</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public String getNavTitle() {
        // Uses the same key as bindTitle, so the navigation name matches the visible title.
        return IWI18n.getInstance().t("lb_details", "Details");
    }
}

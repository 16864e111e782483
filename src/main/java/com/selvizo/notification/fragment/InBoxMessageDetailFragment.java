package com.selvizo.notification.fragment;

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
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class InBoxMessageDetailFragment extends PageBaseVmTitleBaseFragment<FragmentNotificationDetailBinding> {

    /**
     * Created in onCreate; it sends the read-mark and detail requests and supplies the view model
     * used by the layout and the observers.
     */
    private DxpInBox dxpInBox;
    public static final String NOTIFICATION_PARAM_KEY = "Notification";
    /**
     * Message handed over by the caller; its state is set to "X" locally once the read-mark
     * request succeeds, so the object reflects the server result without a refetch.
     */
    private MessageListResp.MessageListDTO notification;

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_details","Details");
    }

    /**
     * 标记消息已读
     */
    private void changeReadStatus(MessageListResp.MessageListDTO notification) {
        /**
         * read_Status:
         * A 未读
         * X 已读
         **/
        if ("A".equals(notification.getState())) {
            // Only unread ("A") messages cause a request, so reopening a message already read
            // sends nothing; the result arrives in the read-mark observer.
            dxpInBox.markInBoxMessageRead(notification);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so the helper already exists when any base-class setup
        // runs.
        dxpInBox = new DxpInBox(getActivity());
        super.onCreate(savedInstanceState);
        // Without a message object under NOTIFICATION_PARAM_KEY there is nothing to show, so the
        // hosting activity is closed.
        if (null == params || null == params.getParamsObj()||  params.getParamsObj().get(NOTIFICATION_PARAM_KEY)==null) {
            getActivity().finish();
        }
    }

    @Override
    public void initLocalData() {
        // Cast back to the list item type it was stored as; onCreate has already closed the
        // activity when this entry was missing.
        notification = (MessageListResp.MessageListDTO) params.getParamsObj().get(NOTIFICATION_PARAM_KEY);
    }

    @Override
    public void initViewModel() { }

    @Override
    public int bindLayout() {
        return R.layout.fragment_notification_detail;
    }

    @Override
    public void initView() {
        mBinding.wbInboxDetail.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("tel://")){
                    url= url.replaceAll("tel://","");
                    if(!TextUtils.isEmpty(url)){
                        try {
                            openDial(mActivity, url);
                        } catch (Exception e) {
                        }
                        return true;
                    }
                }
                // The app router gets the next chance to handle the URL in-app; if it declines,
                // default WebView loading applies.
                if (RouterUtils.jumpSchemaUrl(getActivity(), url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page may finish loading after the fragment has been detached; the default
                // handling is skipped then.
                if (!isAdded()) {
                    return;
                }
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Logs every resource URL the WebView requests; the request itself passes through
                // unchanged.
                LogUtils.d("URL>>>>>>>>> " + request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            /**
             * 报错证书用户点击
             */
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                if (AppDebugModeUtil.isAppDebug()){
                    //调试环境直接接受
                    handler.proceed();
                }else {
                    //提示证书错误，不继续访问
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    String message = IWI18n.getInstance().t("lb_web_ssl_error","SSL authentication failed. Do you want to continue accessing?");
                    builder.setMessage(message);
                    builder.setPositiveButton(IWI18n.getInstance().t("btn_continue","Continue"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();//取消访问

                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.setNegativeButton(IWI18n.getInstance().t("btn_cancel","Cancel"), new DialogInterface.OnClickListener() {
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
                    AlertDialog ad = builder.create();
                    ad.show();
                }
            }

        });
    }

    @Override
    public void initListener() {
        titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                // The back icon closes the whole hosting activity rather than popping this
                // fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 通过隐式意图调用系统拨号界面
     */
    public static void openDial(Context mActivity, String phoneNum) {
        Intent dialIntent = IntentUtils.getDialIntent(phoneNum);
        // NEW_TASK is needed so the dial screen can be started from a Context that is not an
        // Activity.
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(dialIntent);
    }

    @Override
    public void initData() {
        // The read mark is sent before the detail query; each answer is handled separately by its
        // own observer.
        changeReadStatus(notification);
        dxpInBox.queryInBoxMessageDetail(notification.getMessageId());
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The inbox view model is registered with the page and bound to the layout together with
        // the message itself, so the layout can read fields of both.
        return new DataBindingConfig().addVmParam(dxpInBox.getInBoxMessageVm())
                .addBindingParam(BR.vm, dxpInBox.getInBoxMessageVm())
                .addBindingParam(BR.notification, notification);
    }

    @Override
    public void initLiveDataObserve() {

        dxpInBox.  setLoadingStatusObserver(new IWObserver<Boolean>() {
            @Override
            public void onIWChanged(Boolean aBoolean) {
                // The helper's loading flag drives the page's loading indicator: true shows it,
                // false hides it.
                if (aBoolean) {
                    InBoxMessageDetailFragment.this.showLoading();
                } else {
                    InBoxMessageDetailFragment.this.dismissLoading();
                }
            }
        });
        dxpInBox.setMarkInBoxMessageReadObserver(new IWObserver<BaseResp<Void>>() {
            @Override
            public void onIWChanged(BaseResp<Void> voidBaseResp) {
                if(voidBaseResp.isSuccess()){
                    // On success the unread marker view is hidden, keeping the screen in step with
                    // the server without reloading.
                    notification.setState("X");
                    getBinding().viewRead.setVisibility(View.GONE);
                }
            }
        });

        dxpInBox.setInBoxMessageDetailObserver(new IWObserver<BaseResp<MessageContentResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageContentResp> messageContentRespBaseResp) {
                // A failed detail response leaves the title, body and time views as they were.
                if(messageContentRespBaseResp.isSuccess()){
                    MessageContentResp data = messageContentRespBaseResp.getData();
                    getBinding().tvNotificationTitle.setText(data.getTitle());
                    showInboxDetail(data.getContent());
                    getBinding().tvTime.setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(data.getPushDate()));
                }
            }
        });
    }

    private void showInboxDetail(String content) {

        if (AppDebugModeUtil.isAppDebug()){
            // This switch is static and applies to every WebView in the process, and it is turned
            // on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebView wbInboxDetail = mBinding.wbInboxDetail;
        // The body HTML is wrapped into a full page before loading; with a null base URL the page
        // has no origin of its own for relative links.
        String data = getHtmlData(content);
        JSHookAop.loadDataWithBaseURL(wbInboxDetail,null,data,"text/html","utf-8",null);
        wbInboxDetail.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The head fixes the viewport to device width with user zoom off, restricts images to
        // https sources through a Content-Security-Policy, and declares a roboto_regular font face
        // loaded from the app assets.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> <meta http-equiv=\"Content-Security-Policy\" content=\"img-src https:;\"> <style>" +
                "@font-face {" +
                "    font-family: roboto_regular;" +
                "    src:url(file:///android_asset/roboto_regular.ttf); " +
                "}" +
                "</style>" +
                "</head><body>";
        String end = "</body></html>";
        // The content is inserted as is, e.g. "<p>Hi</p>" yields
        // "...<body><p>Hi</p></body></html>".
        String html = head + bodyHTML + end;
        return html;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_details","Details");
    }
}

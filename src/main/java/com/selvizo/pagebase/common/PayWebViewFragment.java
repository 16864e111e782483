/*
 * Shows a payment page in a WebView inside a titled fragment. initLocalData reads the router
 * params (navigation flags and htmlCodeSnippet) before initView loads the snippet, either as a URL
 * when it starts with http(s) or as inline HTML against the e-care service base URL. A
 * WebViewJsObject bridge, built in initWebView, serves page requests for location, receipts and
 * account refresh, and receives the fragment's resume, pause, activity-result and permission
 * callbacks. The WebViewClient watches redirects for the configured payment return URL and routes
 * it natively. An EventBus subscription closes the activity on EVENT_FINISH_PAY_ACTIVITY, and
 * onDestroy unregisters and stops transaction polling.
 */
package com.selvizo.pagebase.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.android.gms.maps.model.LatLng;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.webview.model.CeeWebViewJsObject;
import com.selvizo.basemodule.widgets.RefreshWebView;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.databinding.PagebaseFragmentPayWebviewBinding;
import com.selvizo.pagebase.utils.PaymentTransactionPollingUtils;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.location.LatLngResult;
import com.selvizo.service.location.LocationService;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayWebViewFragment extends PageBaseVmTitleBaseFragment<PagebaseFragmentPayWebviewBinding>{
    /**
     * Holds this fragment. It is set at the start of initView, before initWebView passes it to the
     * bridge.
     */
    private PayWebViewFragment mContext;

    /**
     * Assigned only in initWebView, so the lifecycle forwards in onResume, onPause and
     * onActivityResult expect initView to have run first.
     */
    private WebViewJsObject ceeWebViewJsObject;
    /**
     * Either an absolute http(s) URL or HTML markup; when null or empty, nothing is loaded.
     */
    private String htmlCodeSnippet;

    @Override
    public boolean isNeedMarginTop() {
        return super.isNeedMarginTop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // some phones appear softkeyboard covering the cursor
        KeyboardUtils.fixAndroidBug5497(mActivity);
        // The guard prevents a second registration of the same instance, which EventBus rejects
        // with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_payment", "Payment");
    }

    /**
     * Wraps a body fragment in a page that fixes the viewport at device width without zooming, and
     * whose Content-Security-Policy allows images only over https.
     */
    private String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <meta http-equiv=\"Content-Security-Policy\" content=\"img-src https:;\"> </head><body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void initLocalData() {
        // Without arguments the defaults stay. When arguments exist but hold no params, the
        // activity is closed, because there is nothing to show.
        if(getArguments() != null){
            RouterParams params = (RouterParams) getArguments().getSerializable("params");
            if(params == null){
                mActivity.finish();
                return;
            }
            isHasNav = params.isHasNavBar();
            isHasBack = params.isHasBack();
            if(params.getParams() != null){
                htmlCodeSnippet = params.getParams().get("htmlCodeSnippet");
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_pay_webview;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // TextUtils.equals tolerates a null event type, which simply does not match.
        if(TextUtils.equals(eventMessage.getEventType(), "EVENT_FINISH_PAY_ACTIVITY")){
            getActivity().finish();
        }
    }

    @Override
    public void initView() {
        mContext = this;
        initWebView();

        if (!TextUtils.isEmpty(htmlCodeSnippet)) {
            if(htmlCodeSnippet.startsWith("https://") || htmlCodeSnippet.startsWith("http://")){
                JSHookAop.loadUrl(mBinding.webview, htmlCodeSnippet);
                mBinding.webview.loadUrl(htmlCodeSnippet);
            }else{
                // The base URL serves as the page origin for relative links and scripts inside the
                // snippet. Each load is preceded by the analytics hook call with the same
                // arguments.
                JSHookAop.loadDataWithBaseURL(mBinding.webview, AppEnvConfigManager.getInstance().getEcareServiceBaseUrl(), htmlCodeSnippet, "text/html", "utf-8", null);
                mBinding.webview.loadDataWithBaseURL(AppEnvConfigManager.getInstance().getEcareServiceBaseUrl(), htmlCodeSnippet, "text/html", "utf-8", null);
            }
        }

        // 上拉加载下拉刷新 start
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Only pull-down is active. It reloads the WebView and ends the refresh indicator at once,
        // without waiting for the page to finish.
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.webview.reload();
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        // 上拉加载下拉刷新 end

        titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                doBack();
            }
        });
    }

    /**
     * Collects session values for the page. Values joined with "" turn null into the text "null",
     * e.g. a missing subsId becomes "null". prefix and currentAccNbr are stored as returned and
     * may stay null.
     */
    private HashMap<String, String> createInitApp() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "" + CEEUserInfoManage.getInstance().getToken());
        map.put("phone", "" + CEEUserInfoManage.getInstance().getPhone());
        map.put("language", "" + LanguageManager.getInstance().getSelectLanguage());
        map.put("acctId", "" + CEEUserInfoManage.getInstance().getAcctId());
        map.put("platform", "android");
        map.put("email", "" + CEEUserInfoManage.getInstance().getEmail());
        map.put("subsId", "" + CEEUserInfoManage.getInstance().getSubsId());
        map.put("version", "" + AppUtils.getAppVersionName());
        map.put("custId", "" + CEEUserInfoManage.getInstance().getCustId());
        map.put("prefix", AppConfigManager.getInstance().getPrefix());
        map.put("userId", ""+ CEEUserInfoManage.getInstance().getUserId());
        map.put("userName", ""+ CEEUserInfoManage.getInstance().getUserName());
        map.put("currentAccNbr", CEEUserInfoManage.getInstance().getAccNbr());
        return map;
    }

    /**
     * Works on a copy, so removing the token leaves createInitApp's map untouched. Each pair
     * becomes "&key=value" with the value URI-encoded, e.g. phone "+1 555" gives
     * "&phone=%2B1%20555". Pair order follows HashMap iteration, not insertion.
     */
    private String createInitAppToUrlKeyValue() {
        HashMap<String, String> map = new HashMap<String, String>(createInitApp());
        map.remove("token");
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();

        StringBuffer keyValueUrlParams = new StringBuffer();
        while (it.hasNext()){
            Map.Entry<String, String> entry = it.next();
            keyValueUrlParams.append("&" + entry.getKey() + "=" + Uri.encode(entry.getValue()));
        }

        return keyValueUrlParams.toString();
    }

    private void initWebView(){

        ceeWebViewJsObject = new WebViewJsObject(mContext, mBinding.webview);
        ceeWebViewJsObject.initWebView(false);
        ceeWebViewJsObject.setSmartRefreshLayout(mBinding.smartRefreshLayout);
        ceeWebViewJsObject.setNavView(titleBar);

        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Debug builds accept certificate errors without asking. Otherwise a dialog is
                // posted to the UI thread, and it is built only while the fragment has an activity
                // that is not destroyed.
                if (AppDebugModeUtil.isAppDebug()) {
                    handler.proceed();
                } else {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            if (!getActivity().isDestroyed()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        });
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Only redirects are examined; navigation started by the user or by script
                    // gets default handling.
                    if (!request.isRedirect()) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                    String url = request.getUrl().toString();
                    if (!TextUtils.isEmpty(url)) {
                        // Brackets and braces are percent-encoded before matching and routing,
                        // e.g. "a[0]={x}" becomes "a%5B0%5D=%7Bx%7D".
                        url = url.replace("[", "%5B");
                        url = url.replace("]", "%5D");
                        url = url.replace("{", "%7B");
                        url = url.replace("}", "%7D");
                        // The return URL comes from the paycPayment property and is matched as a
                        // substring. Returning true cancels the redirect inside the WebView
                        // whether or not it is routed.
                        if (url.contains(IWProperty.t("paycPayment", PayCPaymentBean.class).getReturnUrl())) {
                            // The payment page that polls this transaction shows its own result and
                            // closes this page; the gateway's return then opens no second result.
                            if (getActivity() != null && !getActivity().isFinishing()
                                    && !PaymentTransactionPollingUtils.getInstance().isPolling()) {
                                RouterUtils.jumpPageByUrl(getContext(), 3, url);
                                getActivity().finish();
                            }
                            return true;
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Logs every resource URL the page requests, then leaves loading to the default
                // handler.
                LogUtils.d("URL>>>>>>>>> "+request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading indicator is hidden only when progress reaches 100, not on partial
                // loads.
                if(newProgress == 100){
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ceeWebViewJsObject.onPageVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        ceeWebViewJsObject.onPageHidden();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are forwarded to the bridge only; super is not called.
        ceeWebViewJsObject.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        ceeWebViewJsObject.onPermissionsGranted(requestCode, perms);
        // location permission request
        if(requestCode == 1002){
            // Location is also sent when the page calls getLocation. Here it follows the grant for
            // request 1002 so the page gets a value after the permission prompt.
            setLocationToJS();
        }
    }

    /**
     * Returns at once when the binding has no WebView. Inside the configured home activity, back
     * walks the WebView history and posts EVENT_GO_BACK_HOME once the history start is reached; in
     * any other activity it finishes the activity.
     */
    public void doBack(){
        if(null == mBinding.webview){
            return;
        }

        // Compares by substring of the activity's local class name, so any class whose name
        // contains the configured name counts as the home page.
        if (getActivity().getLocalClassName().contains(AppConfigManager.getInstance().getClpHomePageClassName())) {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack();
            } else {
                EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
            }
        }else{
            if (mBinding.webview.canGoBack()) {
                mActivity.finish();
            } else {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stopping polling here also clears the isPolling state that the redirect handler checks
        // before routing the return URL.
        PaymentTransactionPollingUtils.getInstance().stopPolling();
    }

    private void setLocationToJS(){
        LocationService locationService = (LocationService) Module.getService("location");
        // Without the service the page receives no location, only a toast is shown.
        if(locationService == null){
            IWToastUtils.showToast("Location service not available");
            return;
        }
        locationService.getCurrentLatLng(new LatLngResult() {
            @Override
            public void onResult(LatLng latLng) {
                // A null position sends nothing to the page. Otherwise both coordinates are sent
                // as JSON strings, e.g. {"lat":"1.29","lng":"103.85"}.
                if(latLng != null){
                    LogUtils.d("H5----> getLocation() ---> getLat：" + String.valueOf(latLng.latitude));
                    LogUtils.d("H5----> getLocation() ---> getLng：" + String.valueOf(latLng.longitude));
                    HashMap<String, String> map = new HashMap<>();
                    map.put("lat", String.valueOf(latLng.latitude));
                    map.put("lng", String.valueOf(latLng.longitude));
                    ceeWebViewJsObject.setLocation(GsonUtils.toJson(map));
                }
            }
        });
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_payment", "Payment");
    }

    /**
     * Bridge subclass that routes location, account-refresh and receipt requests from the page to
     * this fragment.
     */
    class WebViewJsObject extends CeeWebViewJsObject {

        public WebViewJsObject(Fragment fragment, RefreshWebView refreshWebView) {
            super(fragment, refreshWebView);
        }

        @Override
        @JavascriptInterface
        public void getLocation() {
            // Runs on the WebView's JavaScript bridge thread, so the location request starts off
            // the main thread.
            PayWebViewFragment.this.setLocationToJS();
        }

        @Override
        public void refreshCurrentInfoView() {
            // EVENT_REFRESH_HOME is posted and loading dismissed whatever success the forced query
            // reports.
            PayWebViewFragment.this.showLoading();
            PayWebViewFragment.this.getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                @Override
                public void onResult(boolean success) {
                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
                    PayWebViewFragment.this.dismissLoading();
                }
            });
        }

        @Override
        @JavascriptInterface
        public void viewReceipt(String data) {
            // Missing keys become null and are still placed in the request.
            String transSN = JsonUtils.getString(data, "transSN", null);
            String transType = JsonUtils.getString(data, "transType", null);

            DownLoadReceiptReq downLoadReceiptReq = new DownLoadReceiptReq();
            downLoadReceiptReq.setTransType(transType);
            downLoadReceiptReq.setTransSN(transSN);
            // JavaScript interface methods run off the main thread, so loading and the network
            // call are started from the UI thread.
            PayWebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PayWebViewFragment.this.showLoading();
                    CommonRepository.getRepository().downLoadReceipt(downLoadReceiptReq, new BaseResp.CallBack<LocalDownLoadFile>() {
                        @Override
                        public void onSuccess(BaseResp<LocalDownLoadFile> downLoadFileBaseResp) {
                            PayWebViewFragment.this.dismissLoading();

                            if(downLoadFileBaseResp.isSuccess() && downLoadFileBaseResp.getData() != null){
                                // Both URIs are only logged; the preview route receives the raw
                                // file path.
                                Uri fromFileUri = Uri.fromFile(new File(downLoadFileBaseResp.getData().getFilePath()));
                                Uri fromUtilUri = UriUtils.file2Uri(new File(downLoadFileBaseResp.getData().getFilePath()));
                                LogUtils.d("fromFileUri" +fromFileUri.toString());
                                LogUtils.d("fromUtilUri" +fromUtilUri.toString());

                                RouterParams params = new RouterParams();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("pdfFilePath", downLoadFileBaseResp.getData().getFilePath());
                                map.put("pdfName", downLoadFileBaseResp.getData().getFileName());
                                params.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                                params.setParams(map);
                                RouterUtils.jumpToActivity(PayWebViewFragment.this.getContext(), "/clp_pdf_preview/index", params);
                            } else {
                                // A response that arrives in onSuccess but reports failure, or
                                // carries no data, shows the server's result message instead of
                                // opening the preview.
                                IWToastUtils.showToast(downLoadFileBaseResp.getResultMsg());
                            }
                        }

                        @Override
                        public void onError(BaseResp<LocalDownLoadFile> downLoadFileBaseResp) {
                            PayWebViewFragment.this.dismissLoading();
                            IWToastUtils.showToast(downLoadFileBaseResp.getResultMsg());
                        }
                    });
                }
            });
        }
    }
}

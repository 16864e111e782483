/*
 * Hosts a web page opened through the router. It builds the final URL and then either loads it in
 * the WebView or hands it to a Custom Tab and closes the activity. Building the URL can mean
 * appending the login token and user fields, adding a fresh timestamp, or filling the {name},
 * {contactno} and {serviceNumber} placeholders. The URL passes from initLocalData to initView, and
 * then either straight to checkOpenCustomTab or, when a customer name is needed, through
 * ProfileVm, whose LiveData observer calls parseMacroParametersByUrl. The inner WebViewJsObject
 * answers page calls for location, info refresh and receipts, while EventBus events push login
 * changes and an ICCID result back to the page.
 */
package com.selvizo.pagebase.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.timer.CLPLimitTimerListener;
import com.selvizo.basemodule.timer.CLPTimer;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.webview.model.CeeWebViewJsObject;
import com.selvizo.basemodule.widgets.RefreshWebView;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.bean.OpenCustomTabBean;
import com.selvizo.pagebase.databinding.PagebaseFragmentWebviewBinding;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.location.LatLngResult;
import com.selvizo.service.location.LocationService;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A single URL string, webUrl, is rewritten in several steps across the lifecycle callbacks, so
 * the order in which the base class calls initLocalData, initViewModel, initView and
 * initLiveDataObserve decides what gets loaded.
 */
public class WebViewFragment extends PageBaseVmTitleBaseFragment<PagebaseFragmentWebviewBinding> {

    /**
     * 是否免登录
     */
    private boolean isWsc = true;
    private boolean isFirstCall = true;
    private boolean refreshEnable = true;
    /**
     * Starts as the routed URL, or the params "url" fallback, and gains the token, user fields,
     * timestamp or placeholder values before it is loaded.
     */
    String webUrl;
    private WebViewFragment mContext;
    String  language ;
    /**
     * Copied from the route; checkOpenCustomTab sends every URL to a Custom Tab when this equals
     * 8, without consulting the remote config.
     */
    private int schemaType;
    /**
     * Read from the route's params map under the key "url" and used only when getWebUrl() is
     * empty.
     */
    private String urlFromWeb;

    /**
     * Snapshot of webUrl taken after the token and user fields are appended, but before the
     * timestamp or placeholders are applied in initView.
     */
    private String currentBaseUrl;
    private ProfileVm profileVm;
    @Override
    public boolean isNeedMarginTop() {
        return super.isNeedMarginTop();
    }

    /**
     * Delivered on the main thread. Login success and logout both trigger appLoginStatusChange so
     * the page can re-check its state. An ICCID event is turned into a JSON object and passed to
     * the page's getIdCardInfo callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        if (TextUtils.equals(eventMessage.getEventType(), "EVENT_LOGIN_SUCCESS") ||
                TextUtils.equals(eventMessage.getEventType(), "EVENT_LOGIN_OUT")){
            //js方法 发送通知给H5 app登录状态发生了变化
            ceeWebViewJsObject.appLoginStatusChange();
        }
        if (TextUtils.equals(eventMessage.getEventType(), "EVENT_SIM_ICCID")) {
            String iccid = (String) eventMessage.getObject();
            HashMap<String, String> deviceInfoMap = new HashMap<>();
            // An empty or null ICCID reports "cancel", and a non-empty one reports "success"; for
            // example "8986..." gives {"result":"success","iccid":"8986..."}.
            deviceInfoMap.put("result", TextUtils.isEmpty(iccid) ? "cancel" : "success");
            deviceInfoMap.put("iccid",iccid );
            Gson gson = new Gson();
            String json = gson.toJson(deviceInfoMap);
            String getIdCardInfo = "getIdCardInfo";
            ceeWebViewJsObject.getCallWebMethodString(getIdCardInfo, json);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the keyboard resize workaround to the hosting activity so that page inputs stay
        // visible above the soft keyboard.
        KeyboardUtils.fixAndroidBug5497(mActivity);
        // Guarded because EventBus throws if the same subscriber registers twice, which could
        // happen if onCreate runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reads the serialized RouterParams under "params". The activity is finished when that object
     * is missing, or when both the direct URL and the params "url" are empty. With no arguments at
     * all, webUrl stays null and initView returns before loading anything.
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            RouterParams item = (RouterParams) getArguments().getSerializable("params");
            if (item==null){
                mActivity.finish();
                return;
            }
            webUrl = item.getWebUrl();
            isHasNav = item.isHasNavBar();
            isHasBack = item.isHasBack();
            isWsc = item.isWsc();
            schemaType = item.getSchemaType();
            //app跳转页面，url由url属性携带
            if (item.getParams() != null) {
                urlFromWeb = item.getParams().get("url");
            }
            if (StringUtils.isEmpty(webUrl)&&StringUtils.isEmpty(urlFromWeb)){
                mActivity.finish();
                return;
            }
            if (StringUtils.isEmpty(webUrl)&&!StringUtils.isEmpty(urlFromWeb)){
                webUrl = urlFromWeb;
            }

            //免登陆组装token
            if (isWsc && CEEUserInfoManage.getInstance().isLogin()) {
                if (webUrl.contains("?")) {
                    webUrl += ("&token=" + CEEUserInfoManage.getInstance().getToken());
                } else {
                    webUrl += ("?token=" + CEEUserInfoManage.getInstance().getToken());
                }
                webUrl += createInitAppToUrlKeyValue();
            }

            //记录当前webview的原始数据
            currentBaseUrl = new String(webUrl);
        }
    }

    /**
     * Turns createInitApp into extra query text. The token is dropped because initLocalData has
     * already appended it. Every pair starts with "&", so the result is empty or begins with "&",
     * which relies on a "?" already being present. For example, {phone="0123", platform="android"}
     * gives "&phone=0123&platform=android"; HashMap iteration leaves the pair order unspecified.
     */
    private String createInitAppToUrlKeyValue(){
        HashMap<String, String> initAppMap = new HashMap<>(createInitApp());
        //token 已单独拼接，这里去除
        initAppMap.remove("token");
        Iterator iterator = initAppMap.entrySet().iterator();
        StringBuffer stringBuffer = new StringBuffer();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Only values are encoded; keys are fixed ASCII names from createInitApp.
            stringBuffer.append("&"+ key +"=" + Uri.encode(value));
        }

        return stringBuffer.toString();
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_webview;
    }
    /**
     * Created in initView; onResume, onPause, onActivityResult and onPermissionsGranted all
     * forward to it, so they depend on initView having already run.
     */
    private WebViewJsObject ceeWebViewJsObject;
    @Override
    public void initView() {
        // The loading indicator appears only when there is a URL. The three-second timer hides it
        // even if the page never reaches 100 percent progress; whichever fires first, the timer or
        // the progress listener, wins.
        if (!TextUtils.isEmpty(webUrl)) {
            showLoading();
            CLPTimer.with().registerTimer(3L, TimeUnit.SECONDS, clpLimitTimerListener);
        }
        mContext = this;
        language = LanguageManager.getInstance().getSelectLanguage();
        ceeWebViewJsObject = new WebViewJsObject(this, mBinding.webview);
        ceeWebViewJsObject.initWebView(false);
        // Replaces any client set by initWebView. In debug builds, SSL errors are let through; in
        // other builds, a localized dialog is shown and the pending handler is settled from its
        // buttons.
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (AppDebugModeUtil.isAppDebug()) {
                    //  App内网测试不做证书检查
                    handler.proceed();
                } else {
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
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }

            // Only logs each resource URL and returns the default response, so loading behaves as
            // without an override; WebView calls this off the main thread.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                LogUtils.d("URL>>>>>>>>> "+ request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }
        });

        // Null only when there were no fragment arguments. The WebView client is still installed,
        // but the refresh layout and title bar wiring below are skipped.
        if (webUrl == null) {
            return;
        }
        // Placeholder URLs bypass the token and timestamp handling here. A logged-in user first
        // needs the customer name, so loading continues in the profile observer; a guest gets the
        // placeholders filled at once with an empty name.
        if (webUrl.contains("{name}") || webUrl.contains("{contactno}") || webUrl.contains("{serviceNumber}")) {
            if(CEEUserInfoManage.getInstance().isLogin())
                profileVm.qryUserCustProfile();
            else
                parseMacroParametersByUrl(webUrl, "");
        } else {
            //免登陆，url带token，替换token
            if (isWsc&& CEEUserInfoManage.getInstance().isLogin()){
                Uri uri = Uri.parse(webUrl);
                String tokenValue = uri.getQueryParameter("token");
                if (tokenValue!=null) {
                    if (TextUtils.isEmpty(tokenValue)) {
                        webUrl = replaceQueryParameter(webUrl, "token", CEEUserInfoManage.getInstance().getToken());
                    }
                }
            }
            String timestampValue = Uri.parse(webUrl).getQueryParameter("timestamp");
            if (timestampValue != null) {
                // 加时间戳防止缓存
                webUrl = replaceQueryParameter(webUrl, "timestamp", System.currentTimeMillis() + "");
            } else {
                if (webUrl.contains("?")) {
                    webUrl = webUrl + "&timestamp" + "=" + System.currentTimeMillis();
                } else {
                    webUrl = webUrl + "?timestamp" +  "=" + System.currentTimeMillis();
                }
            }
            checkOpenCustomTab(webUrl);
        }
        // Gives the JavaScript bridge access to the refresh layout and the title bar so that page
        // calls can control them.
        ceeWebViewJsObject.setSmartRefreshLayout(mBinding.smartRefreshLayout);
        ceeWebViewJsObject.setNavView(this.titleBar);
        //去除overScroll
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Pull-to-refresh reloads the page and ends the refresh animation immediately, without
        // waiting for the reload to finish.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.webview.reload();
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                doBack();
            }
        });
        // Remote debugging of the WebView contents follows the app's debug flag, so it is on only
        // when that flag is set.
        WebView.setWebContentsDebuggingEnabled(AppDebugModeUtil.isAppDebug());


    }

    /**
     * Rebuilds the whole query string from the parsed parameter names, keeping the scheme, path
     * and fragment. Each name keeps only its first value, so repeated keys collapse to one. Values
     * are decoded on reading and re-encoded on appending. If the key is absent, the URL comes back
     * with the same parameters.
     */
    private String replaceQueryParameter(String url, String key, String newValue) {
        Uri uri = Uri.parse(url);
        List<String> paramNameList = new ArrayList<>(uri.getQueryParameterNames());
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        uriBuilder.clearQuery();
        for (String paramName : paramNameList) {
            String value = uri.getQueryParameter(paramName);
            if (TextUtils.equals(paramName, key)) {
                value = newValue;
            }
            uriBuilder.appendQueryParameter(paramName, value);
        }
        return uriBuilder.build().toString();

    }

    /**
     * Gathers the user and app fields passed to the page. Values built with "" + become the text
     * "null" when their getter returns null; prefix and currentAccNbr are stored exactly as
     * returned.
     */
    private HashMap<String, String> createInitApp(){
        //拼接初始化信息 给H5定制化使用
        HashMap<String, String> initAppMap = new HashMap<>();
        initAppMap.put("token",""+ CEEUserInfoManage.getInstance().getToken());
        initAppMap.put("phone",""+ CEEUserInfoManage.getInstance().getPhone());
        initAppMap.put("language",""+LanguageManager.getInstance().getSelectLanguage());
        initAppMap.put("acctId",""+CEEUserInfoManage.getInstance().getAcctId());
        initAppMap.put("platform","android");
        initAppMap.put("email",""+CEEUserInfoManage.getInstance().getEmail());
        initAppMap.put("subsId",""+CEEUserInfoManage.getInstance().getSubsId());
        initAppMap.put("version",""+AppUtils.getAppVersionName());
        initAppMap.put("custId",""+CEEUserInfoManage.getInstance().getCustId());
        initAppMap.put("prefix", AppConfigManager.getInstance().getPrefix());
        initAppMap.put("userId",""+CEEUserInfoManage.getInstance().getUserId());
        initAppMap.put("userName",""+CEEUserInfoManage.getInstance().getUserName());
        initAppMap.put("currentAccNbr",CEEUserInfoManage.getInstance().getAccNbr());
        return initAppMap;
    }

    @Override
    public void initListener() {
        // Progress 100 marks the main page as loaded and hides the loading indicator, which may
        // already have been hidden by the timer.
        mBinding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    dismissLoading();
                }
            }

        });
    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment; initView calls qryUserCustProfile on it, so it has to exist
        // before initView runs.
        profileVm = getFragmentScopeViewModel(ProfileVm.class);

    }

    @Override
    public void initLiveDataObserve() {
        // Whether the profile query succeeds or not, the placeholders are still substituted and
        // the page still loads. On success the customer name is also cached; on failure the result
        // message is toasted and the name falls back to null, which becomes empty in the URL.
        profileVm.getCustProfileLiveData().observe(this, new Observer<BaseResp<UserCustProfileResp>>() {
            @Override
            public void onChanged(BaseResp<UserCustProfileResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null && baseResp.getData().getCustProfile() != null) {
                    CEEUserInfoManage.getInstance().setCustName(baseResp.getData().getCustProfile().getCustName());
                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
                String custName = baseResp.getData() != null && baseResp.getData().getCustProfile() != null
                        ? baseResp.getData().getCustProfile().getCustName() : null;
                parseMacroParametersByUrl(webUrl, custName);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Overrides the shared bridge with page-specific handlers. JavascriptInterface methods run on
     * a WebView background thread, which is why the UI work below is posted through runOnUiThread.
     */
    class WebViewJsObject extends CeeWebViewJsObject {
        public WebViewJsObject(Fragment context, RefreshWebView webView) {
            super(context, webView);
        }

        @JavascriptInterface
        @Override
        public void getLocation() {
            // Routes the page's location request to the fragment, which answers asynchronously
            // through setLocation.
            WebViewFragment.this.setLocationToJS();
        }

        /**
         * Shows loading on the UI thread, then forces a fresh current-info query. When the query
         * completes, successful or not, the home screen is told to refresh and loading is hidden.
         */
        @Override
        public void refreshCurrentInfoView() {
            WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //网络请求
                    WebViewFragment.this.showLoading();
                }
            });
            WebViewFragment.this.getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                @Override
                public void onResult(boolean success) {
                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
                    WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //网络请求完成
                            WebViewFragment.this.dismissLoading();
                        }
                    });
                }
            });
        }

        // 订单收据的html展现以及查看
        @Override
        @JavascriptInterface
        public void viewReceipt(String receiptJson){
            // Missing keys in the page's JSON come back as null and are still sent in the request.
            String transSN = JsonUtils.getString(receiptJson, "transSN", null);
            String transType = JsonUtils.getString(receiptJson, "transType", null);
            DownLoadReceiptReq req=new DownLoadReceiptReq();
            req.setTransType(transType);
            req.setTransSN(transSN);
            // The download starts from the UI thread so that showLoading and the callbacks touch
            // views safely.
            WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment.this.showLoading();
                    CommonRepository.getRepository().downLoadReceipt(req, new BaseResp.CallBack<LocalDownLoadFile>() {
                        @Override
                        public void onSuccess(BaseResp<LocalDownLoadFile> baseResp) {
                            WebViewFragment.this.dismissLoading();
                            if (baseResp.isSuccess() && baseResp.getData()!=null) {
                                // Both URI forms are built only for logging; the preview route
                                // receives the raw file path.
                                Uri fromFileUri = Uri.fromFile(new File(baseResp.getData().getFilePath()));
                                Uri fromUtilUri = UriUtils.file2Uri(new File(baseResp.getData().getFilePath()));
                                LogUtils.d("fromFileUri" + fromFileUri.toString());
                                LogUtils.d("fromUtilUri" + fromUtilUri.toString());
                                // A successful download opens the PDF preview route with the file
                                // path and name; any other outcome toasts the server's result
                                // message.
                                RouterParams bean = new RouterParams();
                                HashMap<String, String> params = new HashMap<>();
                                params.put("pdfFilePath", baseResp.getData().getFilePath());
                                params.put("pdfName",baseResp.getData().getFileName());
                                bean.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                                bean.setParams(params);
                                RouterUtils.jumpToActivity(WebViewFragment.this.getContext(),"/clp_pdf_preview/index",bean);
                            }else{
                                IWToastUtils.showToast(baseResp.getResultMsg());
                            }

                        }

                        @Override
                        public void onError(BaseResp<LocalDownLoadFile> baseResp) {
                            WebViewFragment.this.dismissLoading();
                            IWToastUtils.showToast(baseResp.getResultMsg());
                        }
                    });

                }
            });
        }
    }
    /**
     * Looks up the location service by name and toasts if it is absent. On a non-null fix it sends
     * both coordinates to the page as strings, for example {"lat":"1.3","lng":"103.8"}. A null fix
     * sends nothing, so the page gets no reply.
     */
    private void setLocationToJS() {
        //H5请求app自身，获取到app自身经纬度
        LocationService locationService = (LocationService) com.selvizo.service.module.Module.getService("location");
        if (locationService == null) {
            IWToastUtils.showToast("Location service not available");
            return;
        }
        locationService.getCurrentLatLng(new LatLngResult(){
            @Override
            public void onResult(LatLng latLng) {
                if (latLng != null) {
                    //json传参
                    LogUtils.d("H5----> getLocation() ---> getLat："+String.valueOf(latLng.latitude));
                    LogUtils.d("H5----> getLocation() ---> getLng："+String.valueOf(latLng.longitude));
                    HashMap<String,String> maps = new HashMap<>();
                    maps.put("lat", String.valueOf(latLng.latitude));
                    maps.put("lng", String.valueOf(latLng.longitude));
                    ceeWebViewJsObject.setLocation(GsonUtils.toJson(maps));
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Tells the page it became visible, so page-side code can react to returning from another
        // screen.
        ceeWebViewJsObject.onPageVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        ceeWebViewJsObject.onPageHidden();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to the bridge without calling super, so the bridge alone handles results for
        // this fragment.
        ceeWebViewJsObject.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        ceeWebViewJsObject.onPermissionsGranted(requestCode, perms);
        // After a grant with request code 1002, the location lookup runs again so that a request
        // blocked by the missing permission is answered.
        if (requestCode == 1002) {
            setLocationToJS();
        }
    }
    // 页面返回逻辑
    public void doBack() {

        if (mBinding.webview != null) {
            /**
             * 若是首页且无法后退，则通知回到首页
             */
            if (mActivity.getLocalClassName().equals(AppConfigManager.getInstance().getClpHomePageClassName())) {
                if (mBinding.webview.canGoBack()) {
                    mBinding.webview.goBack();
                } else {
                    EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                }
            } else {
                if (isWsc) {//免登界面非首页直接退出
                    mActivity.finish();
                } else {
                    if (mBinding.webview.canGoBack()) {
                        mBinding.webview.goBack();
                    } else {
                        mActivity.finish();
                    }
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Stops and pauses the WebView and detaches it from its parent before destroy(), so that
        // the view is no longer in the hierarchy when it is released.
        super.onDestroy();
        if (mBinding!=null&&mBinding.webview!=null){
            mBinding.webview.stopLoading();
            mBinding.webview.onPause();
            mBinding.webview.clearHistory();
            mBinding.webview.removeAllViews();
            mBinding.webview.destroyDrawingCache();
            ViewGroup remove = (ViewGroup) mBinding.webview.getParent();
            if (remove != null) {
                remove.removeView(mBinding.webview);
            }
            mBinding.webview.removeAllViews();
            mBinding.webview.destroy();
        }
        // Unregisters the three-second timer so it cannot call dismissLoading on a destroyed
        // fragment, then leaves EventBus, balancing the registration in onCreate.
        CLPTimer.with().unRegisterTimer(clpLimitTimerListener);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return "WebView";
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
    /**
     * 替换宏参数，目前支持姓名、联系电话、服务号码
     */
    public void parseMacroParametersByUrl(String url, String custName) {
        if (!TextUtils.isEmpty(url)) {
            String contactno ="";
            if (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getMobile())){
                contactno = CEEUserInfoManage.getInstance().getAccNbr();
            }else {
                contactno = CEEUserInfoManage.getInstance().getMobile();
            }
            String serviceNumber = CEEUserInfoManage.getInstance().getAccNbr();
            if (TextUtils.equals("INITIAL",CEEUserInfoManage.getInstance().getUserRole())){
                url = url.replace("{name}", "");
                url = url.replace("{contactno}", "");
                url = url.replace("{serviceNumber}", "");
            }else {
                url = url.replace("{name}", Uri.encode(custName == null ? "" : custName ));
                url = url.replace("{contactno}", Uri.encode(contactno == null ? "" : contactno));
                url = url.replace("{serviceNumber}", Uri.encode(serviceNumber == null ? "" : serviceNumber));
            }
            if (url.contains("?")) {
                url = url + "&timestamp" + "=" + System.currentTimeMillis();
            } else {
                url = url + "?timestamp" +  "=" + System.currentTimeMillis();
            }
        }
        // Called even when the URL is empty; checkOpenCustomTab then does nothing.
        checkOpenCustomTab(url);
    }

    /**
     * 若跳转链接在指定域名下，使用CustomTabs方法开启链接
     *
     * @param url 要打开的链接
     */
    private void checkOpenCustomTab(String url) {
        if (!TextUtils.isEmpty(url)) {
            //CustomTabs
            if (schemaType == 8) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                getActivity().finish();
            } else {
                showLoading();
                ConfigService configService = (ConfigService) com.selvizo.service.module.Module.getService("config");
                configService.getConfig(this, "ecare.ios.webview-safari.url-list", OpenCustomTabBean.class, new ConfigResult() {
                    @Override
                    public void onResult(Object model) {
                        dismissLoading();
                        //配置值为逗号分隔的列表，url包含其中任一项则用CustomTabs打开
                        if (model instanceof OpenCustomTabBean) {
                            OpenCustomTabBean customTabBean = (OpenCustomTabBean) model;
                            if (!TextUtils.isEmpty(customTabBean.getConfigValue())) {
                                // Entries are not trimmed, so "a.com, b.com" yields " b.com",
                                // which matches only where the URL contains the leading space.
                                String[] urls = customTabBean.getConfigValue().split(",");
                                if (urls != null && urls.length > 0) {
                                    for (int i = 0; i < urls.length; i++) {
                                        String urlStr = urls[i];
                                        if (url.contains(urlStr)) {
                                            //跳转至customTabs
                                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                            customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                            getActivity().finish();
                                            return;
                                        }
                                    }
                                }

                            }
                        }
                        JSHookAop.loadUrl(mBinding.webview, url);
                        mBinding.webview.loadUrl(url);
                    }
                });
            }


        }
    }

    /**
     * Registered for three seconds in initView. The per-second tick is ignored; only the finish
     * callback matters, and it hides the loading indicator as a fallback when page progress never
     * reaches 100.
     */
    CLPLimitTimerListener clpLimitTimerListener = new CLPLimitTimerListener() {
        @Override
        public void on1SecondTimer(Long second) {

        }

        @Override
        public void on1SecondFinish() {
            dismissLoading();
        }
    };

}

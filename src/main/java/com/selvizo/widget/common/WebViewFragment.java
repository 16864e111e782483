/*
 * Hosts an H5 page in a WebView and links it to native app features. initLocalData takes the URL
 * from the router arguments. initView then fills in a session token, a timestamp or profile
 * placeholders and passes the result to checkOpenCustomTab, which either opens it in a custom tab
 * and finishes the host or loads it in the WebView. The inner TmCeeWebViewJsObject takes page
 * calls for navigation, login, receipts, location, identity scanning and pictures, and answers
 * through named web callbacks. EventBus registration from onCreate and the loading timer from
 * initView are undone in onDestroy, together with the WebView teardown.
 */
package com.selvizo.widget.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ap.drabelio.hummer.api.ZLZResponse;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import com.selvizo.basemodule.utils.BASE64.BASE64Encoder;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.webview.model.CeeWebViewJsObject;
import com.selvizo.basemodule.webview.model.param.WebViewUserInfo;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.RefreshWebView;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.databinding.PagebaseFragmentWebviewBinding;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.common.entity.response.DrabelioConifg;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.tt.R;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widget.bean.OpenCustomTabBean;
import com.selvizo.widget.constant.ClpEnvConfig;
import com.selvizo.widget.utils.GoogleMapUtils;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.zolozocr.listener.OnOcrScanResultListener;
import com.selvizo.zolozocr.model.bridge.RecognizeResp;
import com.selvizo.zolozocr.model.resp.DrabelioCheckResultResp;
import com.selvizo.zolozocr.util.IWDrabelioOcrUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Page fragment whose binding supplies the WebView and the pull-to-refresh layout; the title bar
 * and loading helpers come from the base class.
 */
public class WebViewFragment extends PageBaseVmTitleBaseFragment<PagebaseFragmentWebviewBinding> {

    private WebViewFragment mContext;
    /**
     * isWsc starts as true and is overwritten from the router params. When true, a logged-in
     * session token is written into an empty token query parameter, and the back action finishes
     * the host instead of walking the WebView history.
     */
    private boolean isWsc = true, isFirstCall = true, refreshEnable = true;
    /**
     * urlFromWeb:就是从h5页面过来需要加载的url
     */
    private String urlFromWeb;
    String language;
    /**
     * Set from the router params; the value 8 makes checkOpenCustomTab open the URL in a custom
     * tab without asking the config service.
     */
    private int schemaType;

    /**
     * Rewritten in place by initView (token and timestamp) before loading; the placeholder path in
     * initLiveDataObserve reads the value as it stands after initLocalData.
     */
    String webUrl;

    /**
     * Null until initView runs; the event handlers and lifecycle callbacks below call into it.
     */
    private TmCeeWebViewJsObject ceeWebViewJsObject;
    /**
     * Registered in initView with a 3-second limit and unregistered in onDestroy; only the finish
     * callback acts, hiding the spinner shown for the first load.
     */
    CLPLimitTimerListener clpLimitTimerListener = new CLPLimitTimerListener() {
        @Override
        public void on1SecondTimer(Long aLong) {

        }

        @Override
        public void on1SecondFinish() {
            dismissLoading();
        }
    };

    private ProfileVm profileVm;
    /**
     * Fallback key handed to the OCR utility when the config service returns no config or an empty
     * key.
     */
    public static final String PUBLIC_KEY = "YOUR_DRABELIO_PUBLIC_KEY";

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_webview;
    }

    @Override
    public boolean isNeedMarginTop() {
        return super.isNeedMarginTop();
    }

    /**
     * Runs on the main thread, so evaluateJavascript can be called directly. Login and logout
     * events are relayed to the bridge; the SIM event answers the page's pending ICCID request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage msg) {
        if (TextUtils.equals(msg.getEventType(), "EVENT_LOGIN_SUCCESS") || TextUtils.equals(msg.getEventType(), "EVENT_LOGIN_OUT")) {
            ceeWebViewJsObject.appLoginStatusChange();
        }

        if (TextUtils.equals(msg.getEventType(), "EVENT_SIM_ICCID")) {
            String iccid = (String) msg.getObject(); // 取出iccid
            HashMap<String, String> params = new HashMap<>();
            // A null or empty ICCID reports "cancel", any other value "success"; the JSON map goes
            // to the page's getSimCardNumber callback.
            params.put("result", TextUtils.isEmpty(iccid) ? "cancel" : "success");
            params.put("iccid", iccid);
            String jsonStr = new Gson().toJson(params);
            mBinding.webview.evaluateJavascript(ceeWebViewJsObject.getCallWebMethodString("getSimCardNumber", jsonStr), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * 处理相机拍照结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraResult(CameraResultEvent event) {
        LogUtils.d("收到相机拍照结果事件");

        if (event.isSuccess() && !TextUtils.isEmpty(event.getBase64Image())) {
            try {
                // All whitespace, including line breaks, is stripped so the base64 text sits as
                // one unbroken JSON string value.
                String cleanBase64 = event.getBase64Image().replaceAll("\\s+", "");

                JSONObject result = new JSONObject();
                result.put("type", "camera");
                result.put("image", cleanBase64);
                String resultStr = result.toString();

                // Evaluates to false when the bridge field is still null, so a result that arrives
                // before initView is logged and dropped.
                if (ceeWebViewJsObject instanceof TmCeeWebViewJsObject) {
                    ((TmCeeWebViewJsObject) ceeWebViewJsObject).sendImageToWebView(resultStr);
                }
            } catch (Exception e) {
                LogUtils.e("处理相机图片失败: " + e.getMessage());
            }
        } else {
            LogUtils.d("相机拍照被取消或失败");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the activity content resize when the soft keyboard opens, so page inputs near the
        // bottom stay visible.
        KeyboardUtils.fixAndroidBug5497(mActivity);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // A missing params object finishes the host. If the arguments bundle itself is null,
            // nothing here is set, webUrl stays null and initView stops right after creating the
            // bridge.
            RouterParams params = (RouterParams) getArguments().getSerializable("params");
            if (params == null) {
                mActivity.finish();
                return;
            }
            schemaType = params.getSchemaType();
            webUrl = params.getWebUrl();
            isHasNav = params.isHasNavBar();
            isHasBack = params.isHasBack();
            isWsc = params.isWsc();

            if (params.getParams() != null) {
                urlFromWeb = params.getParams().get("url");
            }
            // Needs at least one source. For example, webUrl empty and params {"url":"p?a=1"}
            // gives webUrl "p?a=1"; both empty finishes the host.
            if (StringUtils.isEmpty(webUrl) && StringUtils.isEmpty(urlFromWeb)) {
                mActivity.finish();
                return;
            }
            if (StringUtils.isEmpty(webUrl)) {
                webUrl = urlFromWeb;
            }
        }
    }


    /**
     * Copies the parameters from createInitApp, drops the token and joins each entry as
     * "&key=value" in HashMap order with raw, unencoded values; for example {phone=123,
     * platform=android} could yield "&phone=123&platform=android".
     */
    private String createInitAppToUrlKeyValue() {
        HashMap<String, String> initApp = new HashMap<>(createInitApp());
        initApp.remove("token");
        Iterator<Map.Entry<String, String>> entries = initApp.entrySet().iterator();
        StringBuffer stringBuffer = new StringBuffer();
        while (entries.hasNext()) {
            Map.Entry<String, String> entry = entries.next();
            stringBuffer.append("&" + entry.getKey() + "=" + entry.getValue());
        }
        return stringBuffer.toString();
    }

    @Override
    public void initView() {
        //首页加载时间添加loading
        if (!TextUtils.isEmpty(webUrl)) {
            showLoading();
            // Bounds the first-load spinner by the timer listener's finish callback, which
            // dismisses loading.
            CLPTimer.with().registerTimer(3L, TimeUnit.SECONDS, clpLimitTimerListener);
        }
        mContext = this;
        //Instantiate ceeWebViewJsObject
        language = LanguageManager.getInstance().getSelectLanguage();
        // The local variable shadows the field. The field is assigned before initWebView, so
        // bridge callbacks triggered during setup already find it.
        TmCeeWebViewJsObject ceeWebViewJsObject = new TmCeeWebViewJsObject(this, mBinding.webview);
        this.ceeWebViewJsObject = ceeWebViewJsObject;
        ceeWebViewJsObject.initWebView(false);

        // A null URL skips loading and also the refresh and back wiring below.
        if (webUrl == null) {
            return;
        }
        // Placeholders need profile data. When logged in, the profile query runs and loading
        // continues in the observer set up in initLiveDataObserve; for guests, the placeholders
        // are filled at once with an empty name. profileVm must already be set by initViewModel.
        if (webUrl.contains("{name}") || webUrl.contains("{contactno}") || webUrl.contains("{serviceNumber}")) {
            if (CEEUserInfoManage.getInstance().isLogin()) {
                profileVm.qryUserCustProfile();
            } else {
                parseMacroParametersByUrl(webUrl, "");
            }
        } else {
            if (isWsc) {
                //是否已经登录
                if (CEEUserInfoManage.getInstance().isLogin()) {
                    String token = Uri.parse(webUrl).getQueryParameter("token");
                    // Acts only when a token parameter is present but empty. For example
                    // "p?token=&a=1" becomes "p?token=<session>&a=1"; a URL without a token
                    // parameter, or with a filled one, is left alone.
                    if (token != null && TextUtils.isEmpty(token)) {
                        webUrl = replaceQueryParameter(webUrl, "token", CEEUserInfoManage.getInstance().getToken());
                    }
                }
            }

            // An existing timestamp parameter is replaced in place. Otherwise the current epoch
            // milliseconds are appended with "?" or "&", depending on whether a query already
            // exists.
            String timestamp = Uri.parse(webUrl).getQueryParameter("timestamp");
            if (timestamp != null) {
                //替换参数中的时间戳
                webUrl = replaceQueryParameter(webUrl, "timestamp", System.currentTimeMillis() + "");
            } else {
                if (webUrl.contains("?")) {
                    webUrl = webUrl + "&timestamp=" + System.currentTimeMillis();
                } else {
                    webUrl = webUrl + "?timestamp=" + System.currentTimeMillis();
                }
            }

            // This path loads the URL directly; the placeholder path reaches the same method
            // through parseMacroParametersByUrl.
            checkOpenCustomTab(webUrl);
        }


        // The bridge gets the refresh layout and title bar so page calls can change them.
        ceeWebViewJsObject.setSmartRefreshLayout(mBinding.smartRefreshLayout);
        ceeWebViewJsObject.setNavView(titleBar);

        // Only pull-to-refresh is used; load-more and content scrolling after refresh are turned
        // off.
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed right after reload is requested, without waiting
                // for the page to finish.
                mBinding.webview.reload();
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });

        // The title bar's back icon follows the same rules as doBack.
        titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(@NonNull View v) {
                doBack();
            }
        });
    }

    /**
     * 用chrometabs方式打开的 则不需要再加载webView
     *
     * @param url
     */
    private void checkOpenCustomTab(String url) {
        // An empty URL does nothing: no custom tab, no WebView load.
        if (!TextUtils.isEmpty(url)) {
            // Schema type 8 always goes to a custom tab, and the host activity is finished so no
            // blank WebView remains.
            if (schemaType == 8) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                getActivity().finish();
            } else {
                //从后台取openCustomTabs数据  如果不为空 加载 如果为空就用webView加载
                showLoading();
                ((ConfigService) Module.getService("config")).getConfig(this, "ecare.ios.webview-safari.url-list", OpenCustomTabBean.class, new ConfigResult() {
                    @Override
                    public void onResult(Object data) {
                        dismissLoading();
                        if (data instanceof OpenCustomTabBean) {
                            OpenCustomTabBean arrays = (OpenCustomTabBean) data;
                            if (!TextUtils.isEmpty(arrays.getConfigValue())) {
                                String openCustomTabs = arrays.getConfigValue();
                                // The config value is a comma-separated list of substrings, not
                                // trimmed. With "abc,def", any URL containing "def" opens in a
                                // custom tab and finishes the host; the first match wins.
                                String[] split = openCustomTabs.split(",");
                                if (split != null && split.length > 0) {
                                    for (int i = 0; i < split.length; i++) {
                                        if (url.contains(split[i])) {
                                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                            customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                            getActivity().finish();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when the config is missing, empty or has no match. The hook call
                        // receives the same URL before the WebView loads it.
                        RefreshWebView webView = mBinding.webview;
                        JSHookAop.loadUrl(webView, url);
                        webView.loadUrl(url);
                    }
                });
            }

        }
    }

    /**
     * Rebuilds the query with one parameter replaced, keeping the other names in their first-seen
     * order. Each name is re-added once with its first value, so "a=1&a=2&t=0" with t set to 5
     * becomes "a=1&t=5". Values are re-encoded by Uri.Builder.
     */
    private String replaceQueryParameter(String url, String paramName, String newValue) {
        Uri uri = Uri.parse(url);
        List<String> queryParameterNames = new ArrayList<>(uri.getQueryParameterNames());

        // The query is cleared and built again, because Uri.Builder cannot replace a single
        // parameter.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.clearQuery();
        for (String parameterName : queryParameterNames) {
            String parameterValue = uri.getQueryParameter(parameterName);
            if (TextUtils.equals(parameterName, paramName)) {
                parameterValue = newValue;
            }
            builder.appendQueryParameter(parameterName, parameterValue);
        }
        return builder.build().toString();
    }

    /**
     * Collects session and device values for the page. The "" + prefix turns a null getter result
     * into the text "null"; prefix and currentAccNbr are stored without it, so they may be null.
     */
    private HashMap<String, String> createInitApp() {
        HashMap<String, String> initParams = new HashMap<>();
        initParams.put("token", "" + CEEUserInfoManage.getInstance().getToken());
        initParams.put("phone", "" + CEEUserInfoManage.getInstance().getAccNbr());
        initParams.put("language", "" + LanguageManager.getInstance().getSelectLanguage());
        initParams.put("acctId", "" + CEEUserInfoManage.getInstance().getAcctId());
        initParams.put("platform", "android");
        initParams.put("email", "" + CEEUserInfoManage.getInstance().getEmail());
        initParams.put("subsId", "" + CEEUserInfoManage.getInstance().getSubsId());
        initParams.put("version", "" + AppUtils.getAppVersionName());
        initParams.put("custId", "" + CEEUserInfoManage.getInstance().getCustId());
        initParams.put("prefix", MMKV.defaultMMKV().decodeString("phonePrefix", ""));
        initParams.put("userId", "" + CEEUserInfoManage.getInstance().getUserId());
        initParams.put("userName", "" + CEEUserInfoManage.getInstance().getUserName());
        initParams.put("currentAccNbr", CEEUserInfoManage.getInstance().getAccNbr());

        return initParams;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Prepares the location helper with the host activity before the bridge's getLocation can
        // use it.
        GoogleMapUtils.getInstance().init(getActivity());
    }

    class TmCeeWebViewJsObject extends CeeWebViewJsObject {

        public TmCeeWebViewJsObject(Fragment fragment, RefreshWebView webView) {
            super(fragment, webView);
        }


        /**
         * 处理h5上报的事件
         */
        @JavascriptInterface
        public void postEvents(String eventsInfo) {
            // Empty or non-JSON payloads are ignored without any reply to the page.
            if (TextUtils.isEmpty(eventsInfo)) {
                return;
            }

            if (!JsonUtils.isJson(eventsInfo)) {
                return;
            }

            String eventName = com.blankj.utilcode.util.JsonUtils.getString(eventsInfo, "eventName");

            // Only PAYMENT_SUCCESS has an effect, a balance refresh broadcast; any other event
            // name is dropped.
            if (TextUtils.equals(eventName, "PAYMENT_SUCCESS")) {
                EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_BALANCE"));

            }
        }


        @Override
        @JavascriptInterface
        public void openAppUrl(String url) {
            // Routing starts activities and reads views, so the whole handler runs on the UI
            // thread.
            WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After decodeUrl, the payload is JSON with url, schemaType or schemeType,
                    // openMode and params.
                    String decodedUrl = decodeUrl(url);
                    String webUrl = com.blankj.utilcode.util.JsonUtils.getString(decodedUrl, "url", "");
                    // 因为是以url模拟成一个键值对传送到native端，需要把其中的特殊字符转移一下，否则解析会有问题，比如b?url={"a":"b"}中的双引号
                    if (webUrl.contains("\"")) {
                        webUrl = webUrl.replace("\"", "%22");
                    }
                    // schemaType wins when non-zero, otherwise schemeType, otherwise 1. For
                    // example {"schemeType":3} gives 3, {} gives 1, and
                    // {"schemaType":5,"schemeType":2} gives 5.
                    int schemaType = com.blankj.utilcode.util.JsonUtils.getInt(decodedUrl, "schemaType", 0);
                    int schemeType = com.blankj.utilcode.util.JsonUtils.getInt(decodedUrl, "schemeType", 0);
                    if (schemeType == 0) {
                        schemeType = 1;
                    }
                    if (schemaType == 0) {
                        schemaType = schemeType;
                    }
                    // Mode 1 keeps this page; mode 2 finishes it; any other value reopens home
                    // first.
                    int openMode = com.blankj.utilcode.util.JsonUtils.getInt(decodedUrl, "openMode", 1);
                    JSONObject jsonObject = com.blankj.utilcode.util.JsonUtils.getJSONObject(decodedUrl, "params", null);
                    HashMap<String, String> params = new HashMap<>();
                    if (jsonObject != null) {
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // optString flattens each value to text, so a nested object arrives as
                            // its JSON text.
                            String value = jsonObject.optString(key);
                            params.put(key, value);
                        }
                    }

                    // An empty map is passed on as null, never as an empty map.
                    if (params.isEmpty()) {
                        params = null;
                    }
                    //用户在自己app打开首页,重新登陆一次吊起首页,保持首页路由统一
                    if (webUrl.contains(AppConfigManager.getInstance().getClpHomePageUrl()) && !TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())) {
                        //清空首页缓存重新加载首页
                        Module.getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                            @Override
                            public void onResult(boolean isBalance) {
                                WebViewFragment.this.dismissLoading();
                                RouterUtils.jumpToActivity(WebViewFragment.this.getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                                EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
                                WebViewFragment.this.getActivity().finish();
                            }
                        });
                        return;
                    }

                    // Pay result pages always take the last branch, which resets the stack to
                    // home.
                    if (webUrl.contains("h5/payResult")) {
                        openMode = -1;
                    }

                    // In both of the first two modes the router gets the same schema type, URL and
                    // params; the only difference is whether the host is finished afterwards.
                    if (openMode == 1) {
                        RouterUtils.jumpPageByUrl(WebViewFragment.this.getActivity(), schemaType, webUrl, params);
                    } else if (openMode == 2) {
                        //把当前页面finish掉后跳转
                        RouterUtils.jumpPageByUrl(WebViewFragment.this.getActivity(), schemaType, webUrl, params);
                        WebViewFragment.this.getActivity().finish();
                    } else {
                        //把当前页面 和 主页webview finish掉后跳转
                        RouterUtils.jumpToActivity(WebViewFragment.this.getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                        // Home is started before the target, so the target ends up on top and back
                        // returns to home.
                        RouterUtils.jumpPageByUrl(WebViewFragment.this.getActivity(), schemaType, webUrl, params);
                        //主页手动刷新
                        EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                        // EVENT_GO_BACK_HOME is posted before finishing so home can refresh
                        // itself.
                        WebViewFragment.this.getActivity().finish();
                    }
                }
            });
        }

        @Override
        @JavascriptInterface
        public void refreshCurrentInfoView() {
            // The spinner stays until the forced current-info query returns; then the home refresh
            // event is posted.
            WebViewFragment.this.showLoading();
            Module.getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                @Override
                public void onResult(boolean isBalance) {
                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));//手动刷新一下
                    WebViewFragment.this.dismissLoading();
                }
            });
        }

        @Override
        @JavascriptInterface
        public void setLoginInfo(String userInfo) {
            // Ignored when the payload is empty or the WebView is not showing an app page, as
            // judged by the inherited isAppPage.
            if (TextUtils.isEmpty(userInfo) || !isAppPage(mBinding.webview)) {
                return;
            }
            WebViewUserInfo webViewUserInfo = JsonUtils.fromJson(userInfo, WebViewUserInfo.class);
            if (webViewUserInfo == null) {
                return;
            }
            WebViewUserInfo.UserInfoBean userInfoBean = webViewUserInfo.getUserInfo();
            if (userInfoBean == null) {
                return;
            }
            JsonParser parser = new JsonParser();
            // The whole userInfo object goes to packageUserInfo as a JSON tree first; the setters
            // below then overwrite token, ids, email, name and avatar with the parsed values.
            JsonObject json = (JsonObject) parser.parse(GsonUtils.toJson(webViewUserInfo.getUserInfo()));

            CEEUserInfoManage.getInstance().packageUserInfo(json);

            CEEUserInfoManage.getInstance().setToken(webViewUserInfo.getToken());
            CEEUserInfoManage.getInstance().setCustId(userInfoBean.getCustId());
            CEEUserInfoManage.getInstance().setEmail(userInfoBean.getEmail());
            CEEUserInfoManage.getInstance().setUserId(userInfoBean.getUserId());
            CEEUserInfoManage.getInstance().setUserName(userInfoBean.getUserName());
            CEEUserInfoManage.getInstance().setHeaderImg(userInfoBean.getAvatar());
            // Auto-login is set on both the user service and the info manager.
            WebViewFragment.this.getUserService().setAutoLogin(true);
            CEEUserInfoManage.getInstance().setAutoLogin(true);
            //重新查询用户的currentinfo刷新首页
            Module.getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                @Override
                public void onResult(boolean isBalance) {
                    // Login success and the page-finish event are posted only after the forced
                    // query returns, so listeners see the new session data.
                    EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
                    EventBus.getDefault().post(new PageBaseFinishEvent());
                    WebViewFragment.this.dismissLoading();
                }
            });

        }

        @Override
        @JavascriptInterface
        public void viewReceipt(String param) {
            // Each missing field becomes null in the request; nothing here checks for that before
            // the download.
            String transSN = com.blankj.utilcode.util.JsonUtils.getString(param, "transSN", null);
            String transType = com.blankj.utilcode.util.JsonUtils.getString(param, "transType", null);
            String accNbr = com.blankj.utilcode.util.JsonUtils.getString(param, "accNbr", null);
            DownLoadReceiptReq downLoadReceiptReq = new DownLoadReceiptReq();
            downLoadReceiptReq.setTransType(transType);
            downLoadReceiptReq.setTransSN(transSN);
            downLoadReceiptReq.setAccNbr(accNbr);

            // The request is built on the bridge thread, then loading and the download call are
            // posted to the UI thread.
            WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment.this.showLoading();
                    CommonRepository.getRepository().downLoadReceipt(downLoadReceiptReq, new BaseResp.CallBack<LocalDownLoadFile>() {
                        @Override
                        public void onSuccess(BaseResp<LocalDownLoadFile> baseResp) {
                            WebViewFragment.this.dismissLoading();
                            if (baseResp.isSuccess() && baseResp.getData() != null) {
                                // Both URIs are only logged; the preview route receives the raw
                                // file path and name.
                                Uri fromFileUri = Uri.fromFile(new File(baseResp.getData().getFilePath()));
                                Uri fromUtilUri = UriUtils.file2Uri(new File(baseResp.getData().getFilePath()));
                                LogUtils.d("fromFileUri" + fromFileUri.toString());
                                LogUtils.d("fromUtilUri" + fromUtilUri.toString());
                                RouterParams params = new RouterParams();
                                HashMap<String, String> paramsHm = new HashMap<>();
                                paramsHm.put("pdfFilePath", baseResp.getData().getFilePath());
                                paramsHm.put("pdfName", baseResp.getData().getFileName());
                                params.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                                params.setParams(paramsHm);
                                // On success the PDF preview route opens with the file path, file
                                // name and translated title.
                                RouterUtils.jumpToActivity(WebViewFragment.this.getContext(), "/clp_pdf_preview/index", params);
                            } else {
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

        @JavascriptInterface
        @Override
        public void getLocation() {
            // Permission is requested first, then the listener is set. The fix arrives in
            // onGoogleLocationListener, which reports it with setLocation.
            GoogleMapUtils.getInstance().requestLocationPermission();
            GoogleMapUtils.getInstance().setOnGoogleLocationListener(onGoogleLocationListener);
        }

        @JavascriptInterface
        public void idCardIdentity(String param) {
            // An empty payload or a missing docType ends the call before any spinner is shown.
            if (StringUtils.isEmpty(param)) {
                return;
            }
            String docType = com.blankj.utilcode.util.JsonUtils.getString(param, "docType", null);
            if (StringUtils.isEmpty(docType)) {
                return;
            }
            // The spinner is posted to the UI thread, and the config lookup below starts without
            // waiting for it.
            WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment.this.showLoading();
                }
            });
            ((ConfigService) Module.getService("config")).getConfig(WebViewFragment.this.getActivity(), "ecare.drabelio.public", DrabelioConifg.class, new ConfigResult() {
                @Override
                public void onResult(Object data) {
                    // All three branches start KYC; they differ only in which public key the OCR
                    // utility gets.
                    if (data != null && data instanceof DrabelioConifg) {
                        DrabelioConifg drabelioConifg = (DrabelioConifg) data;
                        if (StringUtils.isEmpty(drabelioConifg.getDrabelioPublicKey())) {
                            IWDrabelioOcrUtil.setPublicKey(PUBLIC_KEY);
                            startDrabelioKyc(docType, TmCeeWebViewJsObject.this);
                        } else {
                            IWDrabelioOcrUtil.setPublicKey(drabelioConifg.getDrabelioPublicKey());
                            startDrabelioKyc(docType, TmCeeWebViewJsObject.this);
                        }
                    } else {
                        IWDrabelioOcrUtil.setPublicKey(PUBLIC_KEY);
                        startDrabelioKyc(docType, TmCeeWebViewJsObject.this);
                    }
                }
            });
        }

        @JavascriptInterface
        public void getPictureByCamera(String param) {
            WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With permission, the camera opens now. Otherwise, the grant callback for
                    // REQUEST_CODE_CAMERA_PERMISSION opens it later, and the result returns
                    // through onCameraResult.
                    if (checkCameraPermission()) {
                        openCustomCamera();
                    } else {
                        requestCameraPermission();
                    }
                }
            });
        }

        @JavascriptInterface
        public void getPictureByAlbum(String param) {
            WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same pattern applies to the album: a later grant opens the picker from
                    // onPermissionsGranted, and the picked image returns in onActivityResult.
                    if (checkStoragePermission()) {
                        openImagePicker();
                    } else {
                        requestStoragePermission();
                    }
                }
            });
        }

        /**
         * evaluateJavascript must run on the main thread. Both callers, onCameraResult on the MAIN
         * EventBus thread and onActivityResult, already do. The page's reply value is ignored.
         */
        public void sendImageToWebView(String resultStr) {
            mBinding.webview.evaluateJavascript(WebViewFragment.this.ceeWebViewJsObject.getCallWebMethodString("getImageInfo", resultStr),
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
        }
    }

    @Override
    public void initViewModel() {
        // Must run before initView, which calls qryUserCustProfile on this view model.
        profileVm = getFragmentScopeViewModel(ProfileVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        profileVm.getCustProfileLiveData().observe(this, new Observer<BaseResp<UserCustProfileResp>>() {
            @Override
            public void onChanged(BaseResp<UserCustProfileResp> baseResp) {
                // The customer name is stored only when the response and its profile are present;
                // otherwise the server message is shown.
                if (baseResp.isSuccess() && baseResp.getData() != null && baseResp.getData().getCustProfile() != null) {
                    CEEUserInfoManage.getInstance().setCustName(baseResp.getData().getCustProfile().getCustName());
                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
                //无论成功还是失败，都需要继续往下走 直到加载到webView
                String custName = baseResp.getData() != null && baseResp.getData().getCustProfile() != null
                        ? baseResp.getData().getCustProfile().getCustName() : "";
                // Loading goes on after both success and failure, with an empty name when the
                // profile is missing.
                parseMacroParametersByUrl(webUrl, custName);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the page it is visible again; the matching hidden call is in onPause.
        ceeWebViewJsObject.onPageVisible();
        // Clears any spinner left over from work started before the page was left.
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        ceeWebViewJsObject.onPageHidden();
    }

    /**
     * 相机拍照的请求码，拍照结果通过事件返回，不经过onActivityResult
     */
    private static final int REQUEST_CODE_CAMERA = 1003;

    /**
     * The four request codes, 1001 to 1004, are distinct so the result and permission callbacks
     * below can tell them apart.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1001;
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 1002;
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 1004;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera results come through the CameraResultEvent subscriber, so this code is dropped
        // here.
        if (requestCode == REQUEST_CODE_CAMERA) {
            return;
        }

        // 处理相册选择
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // A cancelled pick, missing data or a failed conversion sends nothing to the page.
            if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    try {
                        String base64Info = convertImageToBase64(imageUri);
                        if (!TextUtils.isEmpty(base64Info)) {
                            JSONObject result = new JSONObject();
                            result.put("type", "album");  // 标记来源为相册
                            result.put("image", base64Info);
                            String resultStr = result.toString();

                            // The album image is sent in the same JSON shape as the camera image,
                            // with type "album".
                            if (ceeWebViewJsObject instanceof TmCeeWebViewJsObject) {
                                ((TmCeeWebViewJsObject) ceeWebViewJsObject).sendImageToWebView(resultStr);
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.e("Error processing image: " + e.getMessage());
                    }
                }
            }
            return;
        }

        // 其他请求交给ceeWebViewJsObject处理
        ceeWebViewJsObject.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        super.onPermissionsGranted(requestCode, list);
        // Camera and storage grants reopen the action the page asked for; other codes go to both
        // the bridge and the location helper.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // 相机权限已授予
            openCustomCamera();
        } else if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            // 这里的存储权限申请成功后，直接打开图片选择器
            openImagePicker();
        } else {
            ceeWebViewJsObject.onPermissionsGranted(requestCode, list);
            GoogleMapUtils.getInstance().onPermissionsGranted(requestCode, list);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Camera and storage denials show a toast; any other denial goes only to the location
        // helper, not to the bridge.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // 相机权限被拒绝
            IWToastUtils.showToast("需要相机权限才能拍照");
        } else if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            IWToastUtils.showToast("需要存储权限才能访问相册");
        } else {
            GoogleMapUtils.getInstance().onPermissionsDenied(requestCode, list);
        }
    }

    /**
     * Back handling depends on the host. Inside MainActivity it walks WebView history and then
     * asks home to take over. Elsewhere, isWsc pages finish at once; other pages walk history and
     * finish when none is left.
     */
    public void doBack() {
        if (mBinding.webview != null) {
            // The host is matched by a substring of its class name.
            if (mActivity.getLocalClassName().contains("MainActivity")) {
                if (mBinding.webview.canGoBack()) {
                    mBinding.webview.goBack();
                } else {
                    EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                }
            } else {
                // When isWsc is true, WebView history is ignored.
                if (isWsc) {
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
        super.onDestroy();
        // Teardown order matters: loading stops, the view is paused and cleared, and it is removed
        // from its parent before destroy is called.
        if (mBinding != null) {
            if (mBinding.webview != null) {
                mBinding.webview.stopLoading();
                mBinding.webview.onPause();
                mBinding.webview.clearHistory();
                mBinding.webview.removeAllViews();
                mBinding.webview.destroyDrawingCache();
                // The WebView is detached from the view hierarchy first, because destroying an
                // attached WebView is not supported.
                ViewGroup viewGroup = (ViewGroup) mBinding.webview.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(mBinding.webview);
                }
                mBinding.webview.removeAllViews();
                mBinding.webview.destroy();
            }
        }
        // The timer listener and EventBus subscription end with the fragment, so no callback
        // reaches a destroyed view.
        CLPTimer.with().unRegisterTimer(clpLimitTimerListener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public String getNavTitle() {
        return "WebView";
    }

    /**
     * Sends latitude and longitude as a JSON map of strings. A null result is ignored and keeps
     * the listener attached.
     */
    private GoogleMapUtils.OnGoogleLocationListener onGoogleLocationListener = new GoogleMapUtils.OnGoogleLocationListener() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("lat", String.valueOf(locationResult.getLastLocation().getLatitude()));
                hashMap.put("lng", String.valueOf(locationResult.getLastLocation().getLongitude()));
                if (ceeWebViewJsObject != null) {
                    // The listener detaches itself after the first result that reaches the bridge,
                    // so one getLocation call yields one reply.
                    GoogleMapUtils.getInstance().setOnGoogleLocationListener(null);
                    ceeWebViewJsObject.setLocation(GsonUtils.toJson(hashMap));
                }
            }
        }
    };

    /**
     * The OCR utility's endpoints and image return are set again before each scan. The callbacks
     * hide the spinner, check ID and face results, and pass accepted data to the page's
     * getIdCardInfo.
     */
    private void startDrabelioKyc(String docType, TmCeeWebViewJsObject ceeWebViewJsObject) {
        // 1. 配置Zoloz初始化接口地址
        IWDrabelioOcrUtil.setInitApi(ClpEnvConfig.HOST + "/ecare/online/drabelio/realId/initialize");
        // 2. 配置Zoloz结果查询接口地址
        IWDrabelioOcrUtil.setCheckResultApi(ClpEnvConfig.HOST + "/ecare/online/drabelio/realId/checkresult");
        // 3. 设置是否返回图片
        IWDrabelioOcrUtil.setIsReturnImage(true);
        // 4. 启动OCR识别流程，通过回调获取识别结果
        IWDrabelioOcrUtil.startOcr(getActivity(), docType, new OnOcrScanResultListener() {
            @Override
            public void onSuccess(BaseResp<DrabelioCheckResultResp> baseResp) {
                dismissLoading();
                LogUtils.d("" + GsonUtils.toJson(baseResp));
                // Any missing link in the result, or an empty ID number, ends the call without a
                // message; the spinner has already been dismissed.
                if (baseResp == null) {
                    return;
                }
                if (baseResp.getData() == null) {
                    return;
                }
                if (baseResp.getData().getExtIdInfo() == null) {
                    return;
                }
                if (baseResp.getData().getExtIdInfo().getOcrResult() == null) {
                    return;
                }
                if (StringUtils.isEmpty(baseResp.getData().getExtIdInfo().getOcrResult().getiD_NUMBER())) {
                    return;
                }
                //做人脸识别、活体检测
                if (baseResp.getData().getExtFaceInfo() == null
                        || !"Success".equals(baseResp.getData().getExtFaceInfo().getEkycResultFace())
                        || !"Success".equals(baseResp.getData().getExtFaceInfo().getFaceLivenessResult())
                        || baseResp.getData().getExtFaceInfo().getFaceScore() < 85) {
                    // Shown when face info is missing, when either result is not exactly
                    // "Success", or when the score is below 85 (84 fails, 85 passes).
                    IWToastUtils.showToast(IWI18n.getInstance().t("tips_kyc_error", "Face matching failed, please try again."));
                    return;
                }
                RecognizeResp recognizeResp = new RecognizeResp();
                // The OCR result is copied into the page's type by a JSON round-trip, so only
                // fields with matching JSON names carry over.
                RecognizeResp.RecognizeParamsDTO newData = GsonUtils.fromJson(GsonUtils.toJson(baseResp.getData().getExtIdInfo().getOcrResult()), RecognizeResp.RecognizeParamsDTO.class);
                recognizeResp.setBackImage(baseResp.getData().getExtIdInfo().getBackPageImg());
                recognizeResp.setFrontImage(baseResp.getData().getExtIdInfo().getFrontPageImg());
                recognizeResp.setTransactionId(baseResp.getData().getTransactionId());
                recognizeResp.setRecognizeParams(newData);
                String response = GsonUtils.toJson(recognizeResp);
                LogUtils.d("RecognizeResp " + response);
                RefreshWebView webView = mBinding.webview;
                // The result goes to the page as a load of the string built for the getIdCardInfo
                // callback, with the hook call made first.
                String str2 = ceeWebViewJsObject.getCallWebMethodString("getIdCardInfo", response);
                JSHookAop.loadUrl(webView, str2);
                webView.loadUrl(str2);
            }

            @Override
            public void onError(BaseResp baseResp) {
                // Error handling runs on the UI thread because it shows a dialog.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        String tips;
                        // Code "504" gets a fixed, translated timeout message; any other code
                        // shows the server's message.
                        if (TextUtils.equals(baseResp.getCode(), "504")) {
                            tips = IWI18n.getInstance().t("lb_verification_timeout", "Unable connect to DDMF.Please try again later.");
                        } else {
                            tips = baseResp.getResultMsg();
                        }
                        showQueryErrorDialog(baseResp.getCode(), tips);
                    }
                });
            }

            @Override
            public void onInterrupted(ZLZResponse zlzResponse) {
                // An interrupted scan only hides the spinner; the page gets no reply.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }
        });
    }

    /**
     * Error dialog for failed verification. The right button's label and action both depend on
     * whether a session token is stored.
     */
    private void showQueryErrorDialog(String code, String msgLog) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        queryErrorDialog.setSpaceVisible(true);
        queryErrorDialog.setLeftBtnVisible(true);
        queryErrorDialog.setRightBtnVisible(true);
        queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_ok", "OK"));
        // The token is checked once here for the label and again on click for the action.
        if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())) {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_back_home", "Back Home"));
        } else {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_back", "Back"));
        }
        queryErrorDialog.setTips(msgLog);
        queryErrorDialog.setTitle(IWI18n.getInstance().t("lb_verification_failed", "Verification Failed"));
        queryErrorDialog.setImage(R.drawable.wgtres_image_error_red);
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
                // With a token, home is asked to refresh and the home route opens; without one,
                // every activity is finished and the login route opens.
                if (!TextUtils.isEmpty(CEEUserInfoManage.getInstance().getToken())) {
                    EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                    RouterUtils.jumpToActivity(mActivity, "/clp_app/home", null);
                } else {
                    ActivityUtils.finishAllActivities();
                    RouterUtils.jumpToActivity(mActivity, "/tm_login/login_change", null);
                }
            }
        });
        queryErrorDialog.show();
    }

    // 检查相机权限
    private boolean checkCameraPermission() {
        // Activity.checkSelfPermission needs API level 23 or higher.
        return mActivity.checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                REQUEST_CODE_CAMERA_PERMISSION);
    }

    // 打开自定义相机
    private void openCustomCamera() {
        Intent intent = new Intent(mActivity, CustomCameraActivity.class);
        startActivity(intent);
    }

    // 检查存储权限
    private boolean checkStoragePermission() {
        // From API 33, image reads use READ_MEDIA_IMAGES; older levels use READ_EXTERNAL_STORAGE.
        // requestStoragePermission follows the same split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return mActivity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES")
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    // 请求存储权限
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                    new String[]{"android.permission.READ_MEDIA_IMAGES"},
                    REQUEST_CODE_STORAGE_PERMISSION);
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_STORAGE_PERMISSION);
        }
    }

    // 打开图片选择器
    private void openImagePicker() {
        // The result returns to onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Turns the picked image into JPEG base64 text, or returns null on any failure. It scales the
     * image down, compresses it at quality 70, and compresses it once more at 50 when the
     * estimated base64 size is over 800 KB.
     */
    private String convertImageToBase64(Uri imageUri) {
        try {
            // The stream is closed right after decoding; only the decoded bitmap is used
            // afterwards.
            InputStream inputStream = mActivity.getContentResolver().openInputStream(imageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }

            // An image that cannot be decoded returns null, and the caller then sends nothing.
            if (bitmap == null) {
                LogUtils.e("无法解码图片");
                return null;
            }

            // 记录原始图片尺寸
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();
            LogUtils.d("原始图片尺寸: " + originalWidth + "x" + originalHeight);

            // 压缩图片
            int maxWidth  = 1920;
            int maxHeight = 1080;

            // Scales to fit 1920x1080 and keeps the aspect ratio. For example, 4000x3000 gives
            // scale min(0.48, 0.36) = 0.36 and becomes 1440x1080, while 3000x4000 gives 0.27 and
            // becomes 810x1080. Images already inside the box are left as they are.
            if (originalWidth  > maxWidth  || originalHeight > maxHeight) {
                float scale = Math.min((float) maxWidth  / originalWidth ,
                                      (float) maxHeight / originalHeight);
                int newWidth  = (int) (originalWidth  * scale);
                int newHeight = (int) (originalHeight * scale);
                LogUtils.d("图片过大，缩放到: " + newWidth  + "x" + newHeight);
                // The original bitmap is recycled only after the scaled copy exists.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth , newHeight, true);
                bitmap.recycle();
                bitmap = scaledBitmap;
            }

            // 使用JPEG格式，质量70%
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The first pass uses quality 70; its byte count drives the size estimate below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            byte[] imageBytes = baos.toByteArray();
            int byteSize = imageBytes.length;
            LogUtils.d("JPEG 图片大小: " + byteSize + " bytes (" + (byteSize / 1024) + " KB)");

            // Base64 会增大约 33%，需要提前检查
            int estimatedBase64Size = (int)(byteSize * 1.4);

            // The estimate is the byte count times 1.4. The limit is 819,200, so 585,143 JPEG
            // bytes still passes and 585,144 (estimate 819,201) triggers the second pass.
            if (estimatedBase64Size <= 800 * 1024) {
                // 安全范围内（小于800KB）
            } else {
                LogUtils.w("图片过大，重新压缩");
                // 需要更高压缩
                baos.reset();
                // The second pass at quality 50 is not checked again, so the result may still be
                // over the limit.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                imageBytes = baos.toByteArray();
                LogUtils.d("重新压缩后大小: " + imageBytes.length + " bytes (" + (imageBytes.length / 1024) + " KB)");
            }

            baos.close();
            bitmap.recycle();

            // Encodes whichever byte array is last, the quality-50 one when recompression
            // happened.
            String base64String = new BASE64Encoder().encode(imageBytes);
            LogUtils.d("Base64 字符串长度: " + base64String.length() + " 字符 (" + (base64String.length() / 1024) + " KB)");

            return base64String;
        } catch (Exception e) {
            LogUtils.e("Error converting image to base64: " + e.getMessage());
            return null;
        }
    }

    /**
     * Fills the {name}, {contactno} and {serviceNumber} placeholders, appends a timestamp and
     * hands the URL to checkOpenCustomTab. An empty URL skips the rewrite and then does nothing
     * there.
     */
    public void parseMacroParametersByUrl(String webUrl, String custName) {
        if (!TextUtils.isEmpty(webUrl)) {
            String contactno = "";
            String serviceNumber = "";
            // The contact number is the mobile number when set, otherwise the account number.
            if (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getMobile())) {
                contactno = CEEUserInfoManage.getInstance().getAccNbr();
            } else {
                contactno = CEEUserInfoManage.getInstance().getMobile();
            }

            // Users with role INITIAL get all three placeholders removed, not filled.
            if (TextUtils.equals("INITIAL", CEEUserInfoManage.getInstance().getUserRole())) {
                serviceNumber = CEEUserInfoManage.getInstance().getAccNbr();
                webUrl = webUrl.replace("{name}", "").replace("{contactno}", "").replace("{serviceNumber}", "");
            } else {
                serviceNumber = CEEUserInfoManage.getInstance().getAccNbr();
                // Values are URI-encoded and nulls become empty. For example, name "Ann Lee" turns
                // "p?n={name}" into "p?n=Ann%20Lee", and then "&timestamp=" plus the current
                // milliseconds is added.
                webUrl = webUrl.replace("{name}", Uri.encode(custName == null ? "" : custName)).replace("{contactno}", Uri.encode(contactno == null ? "" : contactno))
                        .replace("{serviceNumber}", Uri.encode(serviceNumber == null ? "" : serviceNumber));
            }

            // Unlike initView, this path always appends a timestamp and never replaces an existing
            // one.
            if (webUrl.contains("?")) {
                webUrl = webUrl + "&timestamp=" + System.currentTimeMillis();
            } else {
                webUrl = webUrl + "?timestamp=" + System.currentTimeMillis();
            }
        }
        // Runs even when webUrl is empty; checkOpenCustomTab ignores an empty URL.
        checkOpenCustomTab(webUrl);
    }
}

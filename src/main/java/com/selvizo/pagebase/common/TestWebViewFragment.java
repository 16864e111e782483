/*
 * Shows a web page in a titled fragment, loading a bundled local HTML asset and attaching a
 * JavaScript bridge to the WebView. Route arguments set the navigation flags, the back behaviour
 * and a schema type. The loading state is shown in initView and cleared when page progress reaches
 * 100 or when a 3-second timer finishes. EventBus login and SIM ICCID events, resume and pause,
 * activity results and permission grants are all passed on to the bridge. When the profile view
 * model publishes customer data, placeholders in the URL are filled, a timestamp is appended, and
 * the URL may be handed to a Custom Tab. The nested bridge subclass supplies location,
 * current-info refresh and receipt preview to the page.
 */
package com.selvizo.pagebase.common;

import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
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
import com.selvizo.service.module.Module;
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

public class TestWebViewFragment extends PageBaseVmTitleBaseFragment<PagebaseFragmentWebviewBinding> {
    /**
     * URL for the WebView. It is first read from the route, then replaced with the local asset
     * path in both initLocalData and initView, and later passed to parseMacroParametersByUrl when
     * profile data arrives.
     */
    String webUrl;
    /**
     * When true and the host activity is not the home page, doBack finishes the activity instead
     * of stepping back through WebView history. Defaults to true until the route params overwrite
     * it.
     */
    private boolean isWsc = true;
    private WebViewJsObject ceeWebViewJsObject;
    /**
     * A value of 8 makes checkOpenCustomTab launch a Custom Tab and finish at once, skipping the
     * remote config lookup.
     */
    private int schemaType;
    private ProfileVm profileVm;
    /**
     * Holds the "url" entry of the route's extra params map, and is set only when that map is
     * present.
     */
    private String urlFromWeb;
    private String currentBaseUrl;
    private boolean isFirstCall = true;

    private  boolean refreshEnable = true;

    @Override
    public boolean isNeedMarginTop() {
        return super.isNeedMarginTop();
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. It calls into the bridge, which is
     * created in initView. A login-success or logout event tells the page that the login state
     * changed. A SIM ICCID event sends JSON to the page's getIdCardInfo method. For example, an
     * empty ICCID sends {"result":"cancel","iccid":""}, and "8986..." sends result "success".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (TextUtils.equals(event.getEventType(), "EVENT_LOGIN_SUCCESS") || TextUtils.equals(event.getEventType(), "EVENT_LOGIN_OUT")) {
            // 通知JS 登录状态修改
            ceeWebViewJsObject.appLoginStatusChange();
        }
        if (TextUtils.equals(event.getEventType(), "EVENT_SIM_ICCID")) {
            // 更新Iccid
            String iccid = (String) event.getObject();
            Map<String, String> simMap = new HashMap<>();
            String flag = TextUtils.isEmpty(iccid) ? "cancel" : "success";
            simMap.put("result", flag);
            simMap.put("iccid", iccid);
            Gson gson = new Gson();
            String simMapStr = gson.toJson(simMap);
            ceeWebViewJsObject.getCallWebMethodString("getIdCardInfo", simMapStr);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardUtils.fixAndroidBug5497(mActivity);
        // EventBus throws if the same subscriber is registered twice, so the guard keeps a
        // re-created fragment from failing here. onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Set to this fragment in initView.
     */
    private TestWebViewFragment mContext;

    @Override
    public void initLocalData() {
        // With no arguments bundle, nothing is read and the fields keep their defaults. With a
        // bundle but no "params" RouterParams, the host activity is finished and the method
        // returns early.
        if (getArguments() != null) {
            RouterParams params = (RouterParams) getArguments().getSerializable("params");
            if (params == null) {
                mActivity.finish();
                return;
            }
            webUrl = params.getWebUrl();
            isHasNav = params.isHasNavBar();
            isHasBack = params.isHasBack();
            isWsc = params.isWsc();
            schemaType = params.getSchemaType(); // schemaType = 8 需要特殊处理
            if (params.getParams() != null) {
                urlFromWeb = params.getParams().get("url");
            }
            // After the route is read, webUrl ends up as the bundled asset page, whatever URL the
            // route supplied.
            webUrl = "file:///android_asset/test.html";
        }
    }

    /**
     * Copies the shared user map and removes "token". It then builds a query fragment in which
     * each pair is prefixed by "&" and only the value is URI-encoded. For example, phone "5 5" and
     * platform "android" give "&phone=5%205&platform=android". The pair order follows HashMap
     * iteration, so it is not fixed.
     */
    private String createInitAppToUrlKeyValue() {
        HashMap<String, String> map = new HashMap<>(createInitApp());
        map.remove("token");
        Iterator it = map.entrySet().iterator();
        StringBuffer queryStr = new StringBuffer();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) it.next();
            queryStr.append("&");
            queryStr.append(entry.getKey());
            queryStr.append("=");
            queryStr.append(Uri.encode(entry.getValue()));
        }
        return queryStr.toString();
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_webview;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The loading indicator appears only when there is a URL. The 3-second timer is a fallback
        // that dismisses it even if progress never reports 100.
        if(!TextUtils.isEmpty(webUrl)){
            showLoading();
            CLPTimer.with().registerTimer(3L, TimeUnit.SECONDS, clpLimitTimerListener);
        }

        mContext = this;
        language = LanguageManager.getInstance().getSelectLanguage();

        ceeWebViewJsObject = new WebViewJsObject(this, mBinding.webview);
        ceeWebViewJsObject.initWebView(false);

        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // In debug builds the load continues past the certificate error. Otherwise a
                // localized dialog is shown, with fallback English text for when no translation
                // exists.
                if (AppDebugModeUtil.isAppDebug()) {
                    handler.proceed();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

            // WebView calls this on a background thread. It only logs the URL and returns the
            // default result, so requests load normally.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // 获取请求的 URL
                String url = request.getUrl().toString();
                LogUtils.d("URL>>>>>>>>> " + url);
                return super.shouldInterceptRequest(view, request);
            }
        });

        webUrl = "file:///android_asset/test.html";
        JSHookAop.loadUrl(mBinding.webview, webUrl);
        mBinding.webview.loadUrl(webUrl);

        ceeWebViewJsObject.setSmartRefreshLayout(mBinding.smartRefreshLayout);
        ceeWebViewJsObject.setNavView(titleBar);

        // The layout is used only for pull-to-refresh: load-more is disabled, and content does not
        // scroll after refresh or load.
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed right after reload is requested, without waiting
                // for the page to finish loading.
                mBinding.webview.reload();
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        // The title bar's back icon uses the same navigation rules as doBack.
        titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                doBack();
            }
        });
        // This is a static WebView setting, so remote content debugging is switched on for every
        // WebView in the process, but only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppDebugModeUtil.isAppDebug());
    }

    /**
     * Rebuilds the query with the named parameter's value replaced and every other parameter kept.
     * For example, "p?x=1&y=2" with y set to "5" gives "p?x=1&y=5". If the name is absent, the URL
     * comes back with no parameter added. A repeated name keeps only its first value, because
     * getQueryParameter returns the first match.
     */
    private String replaceQueryParameter(String url, String paramName, String newValue) {
        Uri uri = Uri.parse(url);

        // 获取所有参数
        List<String> paramNames = new ArrayList<>(uri.getQueryParameterNames());
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // buildUpon keeps the old query, so without clearing it every parameter would appear twice
        // after the loop.
        builder.clearQuery(); // 清除原有参数

        // 重新添加参数，替换指定参数的值
        for (String param : paramNames) {
            String value = uri.getQueryParameter(param);
            if (TextUtils.equals(param, paramName)) {
                value = newValue;
            }
            builder.appendQueryParameter(param, value);
        }

        return builder.build().toString();
    }

    /**
     * Collects user, locale and app details. The "" + prefix turns a null into the text "null".
     * prefix and currentAccNbr are stored without it, so they can remain null.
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
        map.put("userId", "" + CEEUserInfoManage.getInstance().getUserId());
        map.put("userName", "" + CEEUserInfoManage.getInstance().getUserName());
        map.put("currentAccNbr", CEEUserInfoManage.getInstance().getAccNbr());
        return map;
    }


    @Override
    public void initListener() {
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress values below 100 are ignored. Only a finished page clears the loading
                // state.
                if (newProgress == 100) {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Each one-second tick does nothing. Only the finish callback acts, dismissing the loading
     * state started in initView. onDestroy unregisters the listener.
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

    /**************START M-VVM**************/
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {
            // The ProfileVm is scoped to this fragment, so its LiveData lives as long as this
            // fragment does.
            profileVm = getFragmentScopeViewModel(ProfileVm.class);
    }

    @Override
    public void initLiveDataObserve() {
            // On a successful response that has a profile, the customer name is stored in the user
            // manager. Otherwise the server message is shown as a toast. In both cases the URL is
            // then filled with the customer name, or null when the data or profile is missing, and
            // passed on to the Custom Tab check.
            profileVm.getCustProfileLiveData().observe(this, new Observer<BaseResp<UserCustProfileResp>>() {
                @Override
                public void onChanged(BaseResp<UserCustProfileResp> userCustProfileRespBaseResp) {
                    if (userCustProfileRespBaseResp.isSuccess() && userCustProfileRespBaseResp.getData() != null && userCustProfileRespBaseResp.getData().getCustProfile() != null) {
                        CEEUserInfoManage.getInstance().setCustName(userCustProfileRespBaseResp.getData().getCustProfile().getCustName());
                    } else {
                        IWToastUtils.showToast(userCustProfileRespBaseResp.getResultMsg());
                    }
                    String customerName = userCustProfileRespBaseResp.getData() != null && userCustProfileRespBaseResp.getData().getCustProfile() != null
                            ? userCustProfileRespBaseResp.getData().getCustProfile().getCustName() : null;
                    parseMacroParametersByUrl(webUrl, customerName);
                }
            });
    }
    /**************END**************/


    String language;


    @Override
    public void onResume() {
        super.onResume();
        // Tells the page that it became visible. onPause sends the matching hidden signal.
        ceeWebViewJsObject.onPageVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        ceeWebViewJsObject.onPageHidden();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for requests started by the page's bridge are handed back to it.
        ceeWebViewJsObject.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 允许权限回调
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        ceeWebViewJsObject.onPermissionsGranted(requestCode, perms);
        // After the bridge is told of the grant, request code 1002 additionally pushes the current
        // location to the page.
        if (requestCode == 1002) {
            setLocationToJS();
        }
    }

    /**
     * Looks up the location service in the module registry by "location" and shows a toast if it
     * is not registered. A null LatLng is ignored silently. Otherwise the page receives string
     * coordinates, for example lat 1.5 and lng 103.8 as {"lat":"1.5","lng":"103.8"}. It is reached
     * both from the permission callback and from the page's getLocation call.
     */
    private void setLocationToJS() {
        LocationService locationService = (LocationService) Module.getService("location");
        if (locationService == null) {
            IWToastUtils.showToast("Location service not available");
            return;
        }
        locationService.getCurrentLatLng(new LatLngResult() {
            @Override
            public void onResult(LatLng latLng) {
                if (latLng != null) {
                    LogUtils.d("H5----> getLocation() ---> getLat：" + latLng.latitude);
                    LogUtils.d("H5----> getLocation() ---> getLng：" + latLng.longitude);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("lat", String.valueOf(latLng.latitude));
                    map.put("lng", String.valueOf(latLng.longitude));
                    ceeWebViewJsObject.setLocation(GsonUtils.toJson(map));
                }
            }
        });
    }

    /**
     * 处理返回：WebView 可后退时后退，否则关闭页面或通知回到首页
     */
    public void doBack() {
        if (mBinding.webview != null) {
            // On the configured home-page activity, the WebView history is used first. With no
            // history left, EVENT_GO_BACK_HOME is posted instead of closing the activity.
            if (mActivity.getLocalClassName().equals(AppConfigManager.getInstance().getClpHomePageClassName())) {
                if (mBinding.webview.canGoBack()) {
                    mBinding.webview.goBack();
                } else {
                    EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                }
            } else {
                // On other activities, isWsc true closes the page directly. Otherwise WebView
                // history is used first and the activity is finished when history runs out.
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
        // WebView.destroy is meant to be called after the view is detached, so the WebView is
        // stopped, paused, cleared and removed from its parent before being destroyed.
        if (mBinding != null && mBinding.webview != null) {
            mBinding.webview.stopLoading();
            mBinding.webview.onPause();
            mBinding.webview.clearHistory();
            mBinding.webview.removeAllViews();
            mBinding.webview.destroyDrawingCache();
            ViewGroup parent = ((ViewGroup) mBinding.webview.getParent());
            if (parent != null) {
                parent.removeView(mBinding.webview);
            }
            mBinding.webview.removeAllViews();
            mBinding.webview.destroy();
        }
        // Unregistering here stops the timer from calling dismissLoading on a destroyed fragment.
        // The EventBus unregister pairs with the registration in onCreate.
        CLPTimer.with().unRegisterTimer(clpLimitTimerListener);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getNavTitle() {
        return "WebView";
    }

    public void parseMacroParametersByUrl(String url, String customerName) {
        if (!TextUtils.isEmpty(url)) {
            // 客户名称需要从接口Cust_Info接口中获取
            String subsLine = "";
            // The contact number is the mobile number when one is set, and otherwise falls back to
            // the account number.
            if (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getMobile())) {
                subsLine = CEEUserInfoManage.getInstance().getAccNbr();
            } else {
                subsLine = CEEUserInfoManage.getInstance().getMobile();
            }
            String currentAccNbr = CEEUserInfoManage.getInstance().getAccNbr();

            if (TextUtils.equals("INITIAL", CEEUserInfoManage.getInstance().getUserRole())) {
                url = url.replace("{name}", "");
                url = url.replace("{contactno}", "");
                url = url.replace("{serviceNumber}", "");
            } else {
                // 客户名称需要从接口Cust_Info接口中获取
                url = url.replace("{name}", Uri.encode(customerName == null ? "" : customerName));
                url = url.replace("{contactno}", Uri.encode(subsLine == null ? "" : subsLine));
                url = url.replace("{serviceNumber}", Uri.encode(currentAccNbr == null ? "" : currentAccNbr));
            }
            if (url.contains("?")) {
                url += "&timestamp=" + System.currentTimeMillis();
            } else {
                url += "?timestamp=" + System.currentTimeMillis();
            }
        }

        checkOpenCustomTab(url);
    }

    private void checkOpenCustomTab(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Schema type 8 opens the URL in a Custom Tab and closes this activity straight away,
            // without showing the WebView page.
            if (schemaType == 8) { // 特殊处理  一进入就直接跳转Custom Tab
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                getActivity().finish();
            } else {
                showLoading();
                ConfigService service = (ConfigService) Module.getService("config");
                // Reads a comma-separated list from remote config and tests each entry as a
                // substring of the URL. The first match opens a Custom Tab and finishes the
                // activity. Entries are not trimmed, so "a.com, b.com" tests " b.com" with its
                // leading space. With no match, or a result of another type, only the loading
                // state is dismissed.
                service.getConfig(this, "ecare.ios.webview-safari.url-list", OpenCustomTabBean.class, new ConfigResult() {
                    @Override
                    public void onResult(Object o) {
                        dismissLoading();
                        if (o instanceof OpenCustomTabBean) {
                            OpenCustomTabBean tab = (OpenCustomTabBean) o;
                            if (!TextUtils.isEmpty(tab.getConfigValue())) {
                                String[] arrays = tab.getConfigValue().split(",");
                                if (arrays != null && arrays.length > 0) {
                                    for (int i = 0; i < arrays.length; i++) {
                                        if (url.contains(arrays[i])) {
                                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                            customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                                            getActivity().finish();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 本页面使用的 JS 对象，重写定位、刷新当前信息和查看回执
     */
    class WebViewJsObject extends CeeWebViewJsObject {

        /**
         * Gives the base bridge this fragment and the binding's WebView, and adds no state of its
         * own.
         */
        public WebViewJsObject(Fragment fragment, RefreshWebView webView) {
            super(fragment, webView);
        }

        /**
         * JavaScript-interface methods run on a WebView background thread, not the UI thread. This
         * one only delegates to setLocationToJS, so the coordinates reach the page later through
         * its callback.
         */
        @JavascriptInterface
        @Override
        public void getLocation() {
            TestWebViewFragment.this.setLocationToJS();
        }

        /**
         * Because the caller may not be on the main thread, loading is shown through
         * runOnUiThread. Whether or not the forced query succeeds, EVENT_REFRESH_HOME is posted
         * and the loading state is dismissed on the UI thread.
         */
        @Override
        public void refreshCurrentInfoView() {
            TestWebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TestWebViewFragment.this.showLoading();
                }
            });

            TestWebViewFragment.this.getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                @Override
                public void onResult(boolean success) {
                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
                    TestWebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TestWebViewFragment.this.dismissLoading();
                        }
                    });
                }
            });
        }

        /**
         * Reads transSN and transType from the page's JSON, using null when a key is missing. The
         * download starts on the UI thread with loading shown. A successful response with data
         * opens the PDF preview route with the file path and name. Any other outcome shows the
         * server message as a toast.
         */
        @JavascriptInterface
        @Override
        public void viewReceipt(String params) {
            String transSN = JsonUtils.getString(params, "transSN", null);
            String transType = JsonUtils.getString(params, "transType", null);
            DownLoadReceiptReq req = new DownLoadReceiptReq();
            req.setTransType(transType);
            req.setTransSN(transSN);

            TestWebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TestWebViewFragment.this.showLoading();
                    CommonRepository.getRepository().downLoadReceipt(req, new BaseResp.CallBack<LocalDownLoadFile>() {
                        @Override
                        public void onSuccess(BaseResp<LocalDownLoadFile> response) {
                            TestWebViewFragment.this.dismissLoading();
                            if (response.isSuccess() && response.getData() != null) {
                                // These two URIs for the downloaded file are used only for the log
                                // lines that follow.
                                Uri fromFileUri = Uri.fromFile(new File(response.getData().getFilePath()));
                                Uri fromUtilUri = UriUtils.file2Uri(new File(response.getData().getFilePath()));
                                LogUtils.d("fromFileUri" + fromFileUri.toString());
                                LogUtils.d("fromUtilUri" + fromUtilUri.toString());

                                RouterParams paramsPdf = new RouterParams();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("pdfFilePath", response.getData().getFilePath());
                                map.put("pdfName", response.getData().getFileName());
                                paramsPdf.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                                paramsPdf.setParams(map);
                                RouterUtils.jumpToActivity(TestWebViewFragment.this.getContext(), "/clp_pdf_preview/index", paramsPdf);
                            } else {
                                IWToastUtils.showToast(response.getResultMsg());
                            }
                        }

                        @Override
                        public void onError(BaseResp<LocalDownLoadFile> t) {
                            TestWebViewFragment.this.dismissLoading();
                            IWToastUtils.showToast(t.getResultMsg());
                        }
                    });
                }
            });

        }
    }
}

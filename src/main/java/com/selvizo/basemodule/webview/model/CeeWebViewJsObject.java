package com.selvizo.basemodule.webview.model;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.fragment.BaseFragment;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.router.imp.IWebConfigProvider;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.BASE64.BASE64Decoder;
import com.selvizo.basemodule.utils.BrowserUtil;
import com.selvizo.basemodule.utils.ContactPhoneUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.LocalFileUtils;
import com.selvizo.basemodule.utils.MediaFile;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.webview.bridge.CeeWebViewJsInterface;
import com.selvizo.basemodule.webview.bridge.CeeWebViewToWebInterface;
import com.selvizo.basemodule.webview.model.param.ChooseFileParam;
import com.selvizo.basemodule.webview.model.param.FileChooseToWeb;
import com.selvizo.basemodule.webview.model.param.MapByAddressParam;
import com.selvizo.basemodule.webview.model.param.WebViewUserInfo;
import com.selvizo.basemodule.widgets.RefreshWebView;
import com.selvizo.service.i18.IWI18n;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CeeWebViewJsObject implements CeeWebViewJsInterface, CeeWebViewToWebInterface {
    public static final int CLP_SYSTEM_CAMERA_REQUEST_CODE = 10000003;
    public static final int CLP_H5_REQUEST_CODE = 10000008;
    public static final int CLP_INPUT_CAMERA_REQUEST_CODE = 10000001;
    public static final int CLP_INPUT_FILE_CHOOSE_REQUEST_CODE = 10000002;
    @Deprecated
    public static final int CLP_OPEN_CAMERA_REQUEST_CODE = 10000004;
    public static final int CLP_SYSTEM_FILE_CHOOSE_REQUEST_CODE = 10000005;
    public static final int CLP_SCAN_REQUEST_CODE = 10000006;
    public static final int CLP_OPEN_CONTACTS = 10000007;
    // 位置信息
    public static final int CLP_LOCATION = 1002;

    public String[] READ_CONTACTS_PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    public static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};

    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};


    private WebView webView;

    private List<String> acceptTypes;
    private int maxFileLength;


    private ValueCallback<Uri> valueCallback;

    private ValueCallback<Uri[]> valueCallbackForAndroidQ;

    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; // 是否是 Android 10 以上手机




    public static final int UPLOAD_FILE_TYPE_CAMERA = 0;

    public static final int UPLOAD_FILE_TYPE_FILE_MANAGER = 1;

    private int uploadFileType = UPLOAD_FILE_TYPE_FILE_MANAGER;

    private Fragment fragment;

    private View navView;

    private boolean refreshEnable = false;
    private SmartRefreshLayout smartRefreshLayout;

    private int cameraType = 1;

    private PermissionRequest permissionRequest;

    private String businessType;

    public CeeWebViewJsObject(Fragment fragment, RefreshWebView webview) {
        this.fragment = fragment;
        this.webView = webview;
    }

    public int getUploadFileType() {
        return uploadFileType;
    }

    public void setUploadFileType(int fileType) {
        this.uploadFileType = fileType;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public CeeWebViewJsObject setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public View getNavView() {
        return navView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public CeeWebViewJsObject setNavView(View navView) {
        this.navView = navView;
        return this;
    }

    public void setTimeStampParams(Context context, String url, boolean isStrictly) {
        if (IWRouterServiceUtil.getInstance().isExist("/iw_web_config/service")) {
            IWRouterServiceUtil.getService("/iw_web_config/service", IWebConfigProvider.class).qryConfig(context, "ecare.webview.random-param.domain-name-list", isStrictly, new BaseResp.CallBack<Object>() {
                @Override
                public void onSuccess(BaseResp<Object> resp) {
                    if (resp != null && resp.getData() != null) {
                        String timeStamp = String.valueOf(System.currentTimeMillis());
                        String str = "";
                        if (resp.getData() instanceof String) {
                            str = (String) resp.getData();
                        }
                        String[] split = str.split(",");
                        String realLoadUrl = url;
                        for (String item : split) {
                            if (realLoadUrl.contains(item)) {
                                if (realLoadUrl.contains("?")) {
                                    realLoadUrl = realLoadUrl + "&" + "_=" + timeStamp;
                                } else {
                                    realLoadUrl = realLoadUrl + "?" + "_=" + timeStamp;
                                }
                                LogUtils.e(realLoadUrl);
                                break;
                            }
                        }
                        JSHookAop.loadUrl(webView, realLoadUrl);
                        webView.loadUrl(realLoadUrl);
                    } else {
                        JSHookAop.loadUrl(webView, url);
                        webView.loadUrl(url);
                    }
                }

                @Override
                public void onError(BaseResp<Object> resp) {
                    JSHookAop.loadUrl(webView, url);
                    webView.loadUrl(url);
                }
            });
        }
    }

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

    /**
     * Whether the page the web view shows comes from one of the app's own hosts: the ecare service,
     * web and DMC base URLs it is configured with. Only such a page is told the login or the stored
     * data, or may set them. The address is read on the UI thread, as WebView requires.
     */
    public static boolean isAppPage(WebView webView) {
        FutureTask<String> pageUrl = new FutureTask<>(webView::getUrl);
        ThreadUtils.runOnUiThread(pageUrl);
        try {
            String page = origin(pageUrl.get());
            return page != null && (page.equals(origin(AppEnvConfigManager.getInstance().getEcareServiceBaseUrl()))
                    || page.equals(origin(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl()))
                    || page.equals(origin(AppEnvConfigManager.getInstance().getDmcBaseUrl())));
        } catch (Exception e) {
            return false;
        }
    }

    /** The scheme, host and port of an http(s) address, or null for any other. */
    private static String origin(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || uri.getHost() == null
                || !("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))) {
            return null;
        }
        int port = uri.getPort() != -1 ? uri.getPort() : "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        return (uri.getScheme() + "://" + uri.getHost() + ":" + port).toLowerCase(Locale.ROOT);
    }

    /*
     * 返回到首页
     * */
    @JavascriptInterface
    @Override
    public void goBackHome() {
        List<Activity> activities = ActivityUtils.getActivityList();
        if (activities == null || activities.size() == 0) return;
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            if (i != activities.size() - 1) {
                ActivityUtils.finishActivity(activity);
            }
        }
        EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
    }

    /*
     * 关闭当前页面
     * */
    @JavascriptInterface
    @Override
    public void closePage() {
        fragment.getActivity().finish();
    }

    @JavascriptInterface
    @Override
    public String getFamilyInfo() {
        if (!isAppPage(webView)) {
            return "";
        }
        return IWSp.with().getString("familyInfo");
    }

    @Override
    public void refreshPb() {
        EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
    }

    @JavascriptInterface
    @Override
    public void refreshCurrentInfoView() {
    }

    /*
     * 隐藏导航栏
     * */
    @JavascriptInterface
    @Override
    public void hiddenNavigationBar() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navView != null) {
                    navView.setVisibility(View.GONE);
                }
            }
        });
    }

    /*
     * 显示导航栏
     * */
    @JavascriptInterface
    @Override
    public void showNavigationBar() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navView != null) {
                    navView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息数据
     */
    @JavascriptInterface
    @Override
    public String getLoginInfo() {
        if (!isAppPage(webView)) {
            return "{}";
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", CEEUserInfoManage.getInstance().getToken());
        params.put("phone", CEEUserInfoManage.getInstance().getPhone());
        params.put("language", LanguageManager.getInstance().getSelectLanguage());
        params.put("acctId", CEEUserInfoManage.getInstance().getAcctId());
        params.put("platform", "android");
        params.put("email", CEEUserInfoManage.getInstance().getEmail());
        params.put("subsId", CEEUserInfoManage.getInstance().getSubsId());
        params.put("version", AppUtils.getAppVersionName());
        params.put("custId", CEEUserInfoManage.getInstance().getCustId());
        params.put("prefix", CEEUserInfoManage.getInstance().getPhonePrefix());
        params.put("userId", String.valueOf(CEEUserInfoManage.getInstance().getUserId()));
        params.put("userName", CEEUserInfoManage.getInstance().getUserName());
        params.put("currentAccNbr", CEEUserInfoManage.getInstance().getAccNbr());
        params.put("custNbr", CEEUserInfoManage.getInstance().getCustNbr());
        params.put("userCode", CEEUserInfoManage.getInstance().getUserCode());
        params.put("paidFlag", CEEUserInfoManage.getInstance().getPaidFlag());
        params.put("gender", CEEUserInfoManage.getInstance().getGender());
        params.put("avatar", CEEUserInfoManage.getInstance().getAvatar());
        params.put("birth", CEEUserInfoManage.getInstance().getBirthday());
        // 设备标识，缺省时取设备唯一ID
        String deviceToken = IWSp.with().getString("DEVICE_TOKEN", DeviceUtils.getUniqueDeviceId());
        params.put("deviceId", StringUtils.isEmpty(deviceToken) ? DeviceUtils.getUniqueDeviceId() : deviceToken);
        params.put("terminalType", "cx");
        params.put("userProfile", CEEUserInfoManage.getInstance().getUserRole());
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccountRole())) {
            params.put("partyType", "");
        } else {
            params.put("partyType", CEEUserInfoManage.getInstance().getAccountRole().toUpperCase());
        }
        return JsonUtils.toJson(params);
    }

    /**
     * 设置用户信息
     *
     * @param userInfo 用户信息
     */
    @JavascriptInterface
    @Override
    public void setLoginInfo(String userInfo) {
        if (TextUtils.isEmpty(userInfo) || !isAppPage(webView)) {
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
        JsonObject userInfoJsonObject = (JsonObject) new JsonParser().parse(GsonUtils.toJson(webViewUserInfo.getUserInfo()));
        CEEUserInfoManage.getInstance().packageUserInfo(userInfoJsonObject);
        CEEUserInfoManage.getInstance().setToken(webViewUserInfo.getToken());
        CEEUserInfoManage.getInstance().setCustId(userInfoBean.getCustId());
        CEEUserInfoManage.getInstance().setEmail(userInfoBean.getEmail());
        CEEUserInfoManage.getInstance().setUserId(userInfoBean.getUserId());
        CEEUserInfoManage.getInstance().setUserName(userInfoBean.getUserName());
        CEEUserInfoManage.getInstance().setHeaderImg(userInfoBean.getAvatar());

        // 登录成功（切换账号）
        EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_SUCCESS"));
    }

    @JavascriptInterface
    @Override
    public void getLocation() {
    }

    @JavascriptInterface
    @Override
    public void openChatBot() {
    }

    @Override
    public void showDmcDialog() {
    }

    @Override
    public void appLoginStatusChange() {
        if (!isAppPage(webView)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", CEEUserInfoManage.getInstance().getToken());
        params.put("phone", CEEUserInfoManage.getInstance().getPhone());
        params.put("language", LanguageManager.getInstance().getSelectLanguage());
        params.put("acctId", CEEUserInfoManage.getInstance().getAcctId());
        params.put("platform", "android");
        params.put("email", CEEUserInfoManage.getInstance().getEmail());
        params.put("subsId", CEEUserInfoManage.getInstance().getSubsId());
        params.put("version", AppUtils.getAppVersionName());
        params.put("custId", CEEUserInfoManage.getInstance().getCustId());
        // 国际区号取应用配置
        params.put("prefix", AppConfigManager.getInstance().getPrefix());
        params.put("userId", String.valueOf(CEEUserInfoManage.getInstance().getUserId()));
        params.put("userName", CEEUserInfoManage.getInstance().getUserName());
        params.put("currentAccNbr", CEEUserInfoManage.getInstance().getAccNbr());
        params.put("terminalType", "cx");
        params.put("userProfile", CEEUserInfoManage.getInstance().getUserRole());
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccountRole())) {
            params.put("partyType", "");
        } else {
            params.put("partyType", CEEUserInfoManage.getInstance().getAccountRole().toUpperCase());
        }
        webView.evaluateJavascript(getCallWebMethodString("appLoginStatusChange", GsonUtils.toJson(params)), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void getContactInfo(String jsonString) {
        webView.evaluateJavascript(getCallWebMethodString("getContactInfo", jsonString), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void setLocation(String jsonString) {
        webView.evaluateJavascript(getCallWebMethodString("setLocation", jsonString), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void getImageInfo(String jsonString) {
        webView.evaluateJavascript(getCallWebMethodString("getImageInfo", jsonString), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void getQrInfo(String jsonString) {
        webView.evaluateJavascript(getCallWebMethodString("getQrInfo", jsonString), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void reloadPage() {
        webView.evaluateJavascript(getCallWebMethodString("reloadPage", null), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    @Override
    public void getSelectFile(String jsonString) {
        webView.evaluateJavascript(getCallWebMethodString("getSelectFile", jsonString), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void onPageHidden() {
        webView.evaluateJavascript(getCallWebMethodString("onPageHidden", null), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void onPageVisible() {
        webView.evaluateJavascript(getCallWebMethodString("onPageVisible", null), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 拼接调用H5方法的脚本，参数中的单引号做转义
     */
    public String getCallWebMethodString(String methodName, String params) {
        return StringUtils.isEmpty(params) ? String.format("javascript:%s()", methodName)
                : String.format("javascript:%s('%s')", methodName, params.replace("'", "\\u0027"));
    }

    @Override
    public void viewReceipt(String jsonString) {
    }

    @JavascriptInterface
    @Override
    public String getObject(String jsonString) {
        LogUtils.e("H5 -------> getObject: " + jsonString);
        if (!isAppPage(webView)) {
            return "";
        }
        String value = IWSp.with().getString(jsonString);
        LogUtils.e("H5 -------> getObject: return: " + value);
        return value;
    }

    @JavascriptInterface
    @Override
    public void setObject(String jsonString) {
        LogUtils.e("H5 -------> setObject(): " + jsonString);
        if (!isAppPage(webView)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            Iterator iterator = json.keys();
            String k = "";
            String v = "";
            while (iterator.hasNext()) {
                k = (String) iterator.next();
                v = String.valueOf(json.get(k));
            }
            LogUtils.e("H5 ----> setObject() -----> key: " + k);
            LogUtils.e("H5 ----> setObject() -----> value: " + v);
            IWSp.with().put(k, v, true);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    @Override
    public void shareBySystem(String jsonString) {
        String shareContent = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "shareContent", null);
        String shareLink = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "shareLink", null);
        String shareImageUrl = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "shareImageUrl", null);
        if (StringUtils.isEmpty(shareContent) && StringUtils.isEmpty(shareLink)) {
            return;
        }
        StringBuilder content = new StringBuilder();
        if (!StringUtils.isEmpty(shareContent)) {
            content.append(shareContent);
        }
        if (!StringUtils.isEmpty(shareLink)) {
            if (content.length() > 0) {
                content.append(" \n");
            }
            content.append(shareLink);
        }
        Intent shareTextIntent = IntentUtils.getShareTextIntent(content.toString());
        fragment.getActivity().startActivity(shareTextIntent);
    }

    /**
     * 保存图片到相册
     */
    @JavascriptInterface
    @Override
    public void saveImageToGallery(String jsonString) {
        String imagebase64 = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "imagebase64", null);
        if (StringUtils.isEmpty(imagebase64)) {
            return;
        }
        String[] split = imagebase64.split(",");
        if (split.length < 2) {
            return;
        }
        String base64 = split[1];
        String fileType = split[0].replace("data:", "").replace(";base64", "").split("/")[1];
        String fileName = File.separator + UUID.randomUUID() + System.currentTimeMillis() + "." + fileType;
        Bitmap bitmap = base64ToPicture(base64);
        if (bitmap != null) {
            saveImageToGallery(fragment.getContext(), bitmap, fileName);
        }
    }

    /**
     * 打开WhatsApp
     */
    @JavascriptInterface
    @Override
    public void openWhatsApp(String phoneNumber, String content) {
        try {
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + content;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (ActivityUtils.isActivityExistsInStack(fragment.getActivity())) {
                fragment.getActivity().startActivity(intent);
            } else {
                // 未安装WhatsApp
                try {
                    fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
                } catch (ActivityNotFoundException anfe) {
                    fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
                }
            }
        } catch (Exception e) {
            // 未安装WhatsApp
            try {
                fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
            } catch (ActivityNotFoundException anfe) {
                fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
            }
        }
    }

    public Bitmap base64ToPicture(String base64String) {
        // The decoder is used to reverse Base64 encoding
        byte[] decodedBytes = Base64.decode(base64String, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static void saveImageToGallery(Context context, Bitmap bmp, String fileName) {
        // 首先保存图片
        String relativePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File appDir = new File(relativePath);
        File file = new File(appDir, fileName);
        // 通过io流的方式来压缩保存图片
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file.toString());
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.getStackTrace();
            return;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 保存图片后发送广播通知更新数据库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        IWToastUtils.showShort(context.getString(R.string.success));
    }

    /**
     * 设置是否允许下拉
     */
    @JavascriptInterface
    @Override
    public void setPullRefreshEnable(String jsonString) {
        String isEnable = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "isEnable", "false");
        if ("true".equals(isEnable)) {
            refreshEnable = true;
        } else {
            refreshEnable = false;
        }
    }

    /**
     * 启动二维码扫描
     */
    @JavascriptInterface
    @Override
    public void startQrScan() {
        boolean result = BaseFragment.checkPermission(fragment.getActivity(), CAMERA_PERMISSION);
        if (result) {
            RouterParams routerParams = new RouterParams();
            Map<String, String> params = new HashMap<>();
            params.put("from", "H5");
            routerParams.setParams(params);
            RouterUtils.jumpToActivity(fragment.getActivity(), "/clp_qr_scan/index", routerParams);
        } else {
            BaseFragment.requestPermission(fragment, fragment.getString(R.string.need_camera_permisson), CLP_SCAN_REQUEST_CODE, CAMERA_PERMISSION);
        }
    }

    /**
     * 选择上传类型
     *
     * @param jsonString {uploadType: “type_camera” | "type_file_manager"}
     */
    @JavascriptInterface
    @Override
    public void uploadFileType(String jsonString) {
        String type = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "uploadType", "type_file_manager");
        if (type.equals("type_camera")) {
            uploadFileType = UPLOAD_FILE_TYPE_CAMERA;
        } else if (type.equals("type_file_manager")) {
            uploadFileType = UPLOAD_FILE_TYPE_FILE_MANAGER;
        } else {
            uploadFileType = UPLOAD_FILE_TYPE_FILE_MANAGER;
        }
    }

    /**
     * 业务办理回执下载
     * @param jsonString {"base64": "base64字符串"}
     */
    @JavascriptInterface
    @Override
    public void downloadFile(String jsonString) {
        String base64 = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "base64", null);
        if (StringUtils.isEmpty(base64)) {
            return;
        }
        String[] split = base64.split(",");
        if (split != null && split.length >= 2) {
            String base64Str = split[1];
            String mimeType = split[0].replace("data:", "").replace(";base64", "");
            String fileType = mimeType.split("/")[1];
            String fileName = File.separator + UUID.randomUUID() + System.currentTimeMillis() + "." + fileType;
            String saveFilePath = LocalFileUtils.getDownloadDir() + fileName;
            saveBase64DownLoadFile(base64Str, saveFilePath, fileName, mimeType, Environment.DIRECTORY_DOWNLOADS);
        }
    }

    public void saveBase64DownLoadFile(String base64Str, String saveFilePath, String fileName, String mimeType, String directory) {
        try {
            byte[] bytes1 = new BASE64Decoder().decodeBuffer(base64Str);
            OutputStream outputStream = new FileOutputStream(saveFilePath);
            outputStream.write(bytes1);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File file = new File(saveFilePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = fragment.getActivity().getContentResolver();
            //先声明一个保存在共享存储空间的内容
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            Uri uri = null;
            try {
                uri = contentResolver.insert(Environment.DIRECTORY_DCIM.equals(directory) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e) {
                LogUtils.d("", e.getMessage());
            }
            if (uri == null) return;
            try (OutputStream outputStream = contentResolver.openOutputStream(uri);
                 FileInputStream inputStream = new FileInputStream(file);) {
                byte[] buffer = new byte[1024 * 256];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(buffer.length);
                int read = -1;
                while ((read = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                outputStream.write(byteArrayOutputStream.toByteArray());
            } catch (IOException e) {
                contentResolver.delete(uri, null, null);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            fragment.getActivity().sendBroadcast(intent);
            IWToastUtils.showShort(fragment.getString(R.string.success));
        } else {
            String downloadDir = Environment.getExternalStoragePublicDirectory(directory).getPath() + "/" + fileName;
            if (FileUtils.copy(file, new File(downloadDir))) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);//动态广播通知系统扫描路径，如果扫描到媒体文件加入媒体内容提供者，在Gallary等相册类app中就可以显示该媒体了
                intent.setData(FileProvider.getUriForFile(fragment.getActivity(), "com.your.package.name.fileprovider", new File(downloadDir)));//与清单文件准备得一致
                fragment.getActivity().sendBroadcast(intent);
                IWToastUtils.showShort(fragment.getString(R.string.success));
            }
        }
    }

    /*
     * 打开相机
     * */
    @JavascriptInterface
    @Override
    public void openSystemCamera(String jsonString) {
        ChooseFileParam selectFileParam = GsonUtils.fromJson(jsonString, ChooseFileParam.class);
        maxFileLength = selectFileParam.getMaxFileLength();
        acceptTypes = selectFileParam.getAcceptTypes();
        cameraType = selectFileParam.getCameraType();
        openSystemCamera(CLP_SYSTEM_CAMERA_REQUEST_CODE, cameraType);
    }

    @Deprecated
    @JavascriptInterface
    @Override
    public void openCamera(String businessType) {
        this.businessType = businessType;
        openSystemCamera(CLP_OPEN_CAMERA_REQUEST_CODE, cameraType);
    }

    @JavascriptInterface
    @Override
    public void openMapByAddress(String jsonString) {
        MapByAddressParam mapByAddressParam = GsonUtils.fromJson(jsonString, MapByAddressParam.class);
        String longitude = mapByAddressParam.getLongitude();
        String latitude = mapByAddressParam.getLatitude();
        String address = mapByAddressParam.getDisplayAddr();
        String mapUrl = "";
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            mapUrl = "https://www.google.com/maps/dir/?api=1&destination=" + latitude + "," + longitude;
        } else {
            mapUrl = "https://www.google.com/maps/dir/?api=1&destination=" + address;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mapUrl));
        fragment.getActivity().startActivity(intent);
    }

    /**
     * 跳转到系统文件管理器请求
     */
    @JavascriptInterface
    @Override
    public void openFileChooser(String jsonString) {
        ChooseFileParam selectFileParam = GsonUtils.fromJson(jsonString, ChooseFileParam.class);
        maxFileLength = selectFileParam.getMaxFileLength();
        acceptTypes = selectFileParam.getAcceptTypes();
        openSystemFileChooser(acceptTypes, CLP_SYSTEM_FILE_CHOOSE_REQUEST_CODE);
    }

    @JavascriptInterface
    @Override
    public void openAlbum(String jsonString) {
        ChooseFileParam selectFileParam = GsonUtils.fromJson(jsonString, ChooseFileParam.class);
        maxFileLength = selectFileParam.getMaxFileLength();
        acceptTypes = selectFileParam.getAcceptTypes();
        cameraType = selectFileParam.getCameraType();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (acceptTypes == null) {
            intent.setType("*/*");//设置类型，这里设置任意类型，任意后缀的可以这样写。
        } else {
            StringBuilder typeSb = new StringBuilder();
            for (int i = 0; i < acceptTypes.size(); i++) {
                typeSb.append(acceptTypes.get(i)).append("|");
            }
            typeSb.deleteCharAt(typeSb.length() - 1);
            intent.setType(typeSb.toString());
            intent.putExtra(Intent.EXTRA_MIME_TYPES, (ArrayList<String>) acceptTypes);
        }
        fragment.getActivity().startActivityForResult(intent, CLP_SYSTEM_FILE_CHOOSE_REQUEST_CODE);
    }


    /*
     * 发送短信
     * */
    @JavascriptInterface
    @Override
    public void sendMessage(String jsonString) {
        try {
            String mobileNumber = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "mobileNumber");
            String content = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "content");
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + mobileNumber));

            intent.putExtra("sms_body", content);
            fragment.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 发送邮件
     * */
    @Override
    public void sendMail(String jsonString) {
        String emailAddress = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "emailAddress", null);
        String emailSubject = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "emailSubject", null);
        String emailContent = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "emailContent", null);
        if (StringUtils.isEmpty(emailAddress) && StringUtils.isEmpty(emailSubject) && StringUtils.isEmpty(emailContent)) {
            return;
        }
        String email = !StringUtils.isEmpty(emailAddress) ? "mailto:" + emailAddress : "mailto:";
        Uri uri = Uri.parse(email);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        if (!StringUtils.isEmpty(emailAddress)) {
            it.putExtra(android.content.Intent.EXTRA_CC, emailAddress);
        }
        if (!StringUtils.isEmpty(emailSubject)) {
            it.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
        }
        if (!StringUtils.isEmpty(emailContent)) {
            it.putExtra(android.content.Intent.EXTRA_TEXT, emailContent);
        }
        fragment.getActivity().startActivity(Intent.createChooser(it, ""));
    }

    @JavascriptInterface
    @Override
    public void needToLogin() {
        RouterParams routerParams = new RouterParams();
        Map<String, String> params = new HashMap<>();
        params.put("fromH5", "true");
        routerParams.setParams(params);

        RouterUtils.jumpToActivity(fragment.getActivity(), AppConfigManager.getInstance().getClpLoginPageUrl(), routerParams);
    }

    /**
     * JS 修改状态栏颜色
     */
    @JavascriptInterface
    @Override
    public void changeStatusBarColor(String jsonString) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String color = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "color", "#FFFFFF");
                    String status = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "status", "0");
                    int statusBarColor;
                    try {
                        statusBarColor = IWColorUtil.parseColor(color);
                    } catch (Exception e) {
                        statusBarColor = 0;
                    }
                    BarUtils.setStatusBarColor(fragment.getActivity(), statusBarColor);
                    BarUtils.setStatusBarLightMode(fragment.getActivity(),
                            ParseNumberUtils.parseInt(status, 0) == 0);
                } catch (Exception e) {
                }
            }
        });

    }


    /**
     * 打开拨号盘
     */
    @JavascriptInterface
    @Override
    public void openDial(String jsonString) {
        try {
            String number = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "number", null);
            if (StringUtils.isEmpty(number)) return;
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.getActivity().startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 支付H5接口
     */
    @JavascriptInterface
    @Override
    public void paycPaymentForm(String jsonString) {
        String urlOrHtml = com.blankj.utilcode.util.JsonUtils.getString(jsonString, "urlOrHtml", null);
        if (TextUtils.isEmpty(urlOrHtml)) return;
        String htmlCodeSnippet = urlOrHtml;
        RouterParams routerParams = new RouterParams();
        Map<String, String> params = new HashMap<>();
        params.put("htmlCodeSnippet", htmlCodeSnippet);
        routerParams.setParams(params);
        RouterUtils.jumpToFragmentPage(fragment.getActivity(), "/common/pay_web", routerParams);
    }

    @JavascriptInterface
    @Override
    public void needLogin() {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            RouterParams routerParams = new RouterParams();
            Map<String, String> params = new HashMap<>();
            params.put("fromH5", "true");
            routerParams.setParams(params);

            RouterUtils.jumpToActivity(fragment.getActivity(), AppConfigManager.getInstance().getClpLoginPageUrl(), routerParams);
        }
    }

    @JavascriptInterface
    @Override
    public void forbidBackForwardNavigationGestures() {
        ThreadUtils.runOnUiThread(() -> {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    webView.evaluateJavascript("onBackPressedBlocked()", null);
                }
            };
            fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), callback);

            //Android 10+ 需要额外处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ViewCompat.setOnApplyWindowInsetsListener(webView, (v, insets) -> {
                    v.setSystemGestureExclusionRects(Collections.singletonList(
                            new Rect(0, 0, v.getWidth(), v.getHeight())
                    ));
                    return insets;
                });
            }
        });
    }


    /**
     * 打开通讯录选择联系人
     */
    @JavascriptInterface
    @Override
    public void callContactAddress() {
        boolean result = BaseFragment.checkPermission(fragment.getActivity(), READ_CONTACTS_PERMISSIONS);
        if (result) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            fragment.getActivity().startActivityForResult(intent, CLP_OPEN_CONTACTS);
        } else {
            BaseFragment.requestPermission(fragment, fragment.getString(R.string.need_contacts_permisson), CLP_OPEN_CONTACTS, READ_CONTACTS_PERMISSIONS);
        }

    }

    public static String encodeUrl(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }


    /**
     * 解码
     *
     * @param url
     * @return
     */
    public static String decodeUrl(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 按H5传入的参数跳转应用页面
     *
     * @param jsonString
     */
    @JavascriptInterface
    @Override
    public void openAppUrl(String jsonString) {
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = decodeUrl(com.blankj.utilcode.util.JsonUtils.getString(jsonString, "url", ""));
                int schemaType = com.blankj.utilcode.util.JsonUtils.getInt(jsonString, "schemaType", 0);
                int schemeType = com.blankj.utilcode.util.JsonUtils.getInt(jsonString, "schemeType", 0);
                if (schemeType == 0) {
                    schemeType = 1;
                }
                if (schemaType == 0) {
                    schemaType = schemeType;
                }
                int openMode = com.blankj.utilcode.util.JsonUtils.getInt(jsonString, "openMode", 1);
                JSONObject jsonObject = com.blankj.utilcode.util.JsonUtils.getJSONObject(jsonString, "params", null);
                String title = "";
                Map<String, String> params = new HashMap<>();
                if (jsonObject != null) {
                    Iterator keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        params.put(key, jsonObject.optString(key));
                    }
                }
                if (params.isEmpty()) {
                    params = null;
                } else {
                    title = params.get("title");
                }
                if (openMode == 1) {
                    if (TextUtils.isEmpty(title)) {
                        RouterUtils.jumpPageByUrl(fragment.getActivity(), schemaType, url, params);
                    } else {
                        RouterUtils.jumpPageByUrl(fragment.getActivity(), schemaType, title, url, params);
                    }
                } else if (openMode == 2) {
                    if (TextUtils.isEmpty(title)) {
                        RouterUtils.jumpPageByUrl(fragment.getActivity(), schemaType, url, params);
                    } else {
                        RouterUtils.jumpPageByUrl(fragment.getActivity(), schemaType, title, url, params);
                    }
                    //切换页面后，关闭WebView
                    fragment.getActivity().finish();
                } else {
                    // 回到首页
                    List<Activity> activities = ActivityUtils.getActivityList();
                    if (activities == null || activities.size() == 0) return;
                    for (int i = 0; i < activities.size(); i++) {
                        Activity activity = activities.get(i);
                        if (i != activities.size() - 1) {
                            ActivityUtils.finishActivity(activity);
                        }
                    }
                    EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                    if (TextUtils.isEmpty(title)) {
                        RouterUtils.jumpPageByUrl(fragment.getActivity(), schemaType, url, params);
                    } else {
                        RouterUtils.jumpPageByUrl(fragment.getActivity(), schemaType, title, url, params);
                    }
                }
            }
        });
    }

    public void openSystemCamera(final int requestCode, int cameraType) {
        boolean result = BaseFragment.checkPermission(fragment.getActivity(), CAMERA_PERMISSION);
        if (result) {
            PictureSelector.create(fragment.getActivity()).openCamera(SelectMimeType.ofImage()).setOutputCameraDir(LocalFileUtils.getCacheDir()).isCameraAroundState(true).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    LocalMedia localMedia = result.get(0);
                    String path = "";
                    if (!StringUtils.isEmpty(localMedia.getAvailablePath())) {
                        path = localMedia.getAvailablePath();
                    } else if (!StringUtils.isEmpty(localMedia.getCompressPath())) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getRealPath();
                    }
                    if (requestCode == CLP_INPUT_CAMERA_REQUEST_CODE) {
                        ArrayList<Uri> urisList = new ArrayList<>();
                        urisList.add(UriUtils.file2Uri(new File(path)));
                        if (getValueCallbackForAndroidQ() != null) {
                            Uri[] uris = urisList.toArray(new Uri[0]);
                            valueCallbackForAndroidQ.onReceiveValue(uris);
                            valueCallbackForAndroidQ = null;
                        }
                    }
                    if (requestCode == CLP_SYSTEM_CAMERA_REQUEST_CODE) {
                        FileChooseToWeb selectFileParam = generateSelectFileParam(path);
                        getSelectFile(GsonUtils.toJson(selectFileParam));
                    }
                    if (requestCode == CLP_OPEN_CAMERA_REQUEST_CODE) {
                        Map<String, String> map = new HashMap<String, String>();
                        if (!StringUtils.isEmpty(businessType)) {
                            map.put("type", businessType);
                        }
                        map.put("image", encodeBase64File(path));
                        getImageInfo(GsonUtils.toJson(map));
                    }
                }

                @Override
                public void onCancel() {
                    if (requestCode == CLP_INPUT_CAMERA_REQUEST_CODE) {
                        if (valueCallbackForAndroidQ != null) {
                            valueCallbackForAndroidQ.onReceiveValue(null);
                            valueCallbackForAndroidQ = null;
                        }
                    }
                }
            });
        } else {
            BaseFragment.requestPermission(fragment, fragment.getString(R.string.need_camera_permisson), requestCode, CAMERA_PERMISSION);
        }
    }

    private FileChooseToWeb generateSelectFileParam(String localUploadPath) {
        FileChooseToWeb selectFileParam;
        try {
            selectFileParam = new FileChooseToWeb();
            String fileSuffix = FileUtils.getFileExtension(localUploadPath);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileSuffix);
            String encodeBase64File = encodeBase64File(localUploadPath);
            selectFileParam.setFileBase64("data:" + mimeType + ";base64," + encodeBase64File);
            selectFileParam.setCode(200);
            selectFileParam.setFileSuffix(fileSuffix);
            File file = new File(localUploadPath);
            selectFileParam.setFileName(file.getName());
        } catch (Exception e) {
            selectFileParam = null;
        }
        return selectFileParam;
    }

    /*
     * 文件转换为Base64
     * */
    public static String encodeBase64File(String filePath) {
        File file = new File(filePath);
        try {
            FileInputStream inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            return new String(Base64.encode(buffer, Base64.NO_WRAP));
        } catch (Exception e) {
            return null;
        }
    }

    public void openSystemFileChooser(List<String> acceptTypes, final int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置类型，这里设置任意类型，任意后缀的可以这样写。
            if (acceptTypes != null) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes.toArray(new String[0]));
            }
            fragment.getActivity().startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            LogUtils.d(e.getLocalizedMessage());
        }
    }

    /*
     *
     * 拨号
     * */
    public void openDial(Context context, String keyNo) {
        context.startActivity(IntentUtils.getCallIntent(keyNo));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (IntentIntegrator.REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() != null) {
                    String contents = result.getContents();
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("result", contents);
                    getQrInfo(GsonUtils.toJson(map));
                }
            }
        }
        if (requestCode == CLP_INPUT_FILE_CHOOSE_REQUEST_CODE) {
            if (valueCallback == null && valueCallbackForAndroidQ == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (valueCallbackForAndroidQ != null) {
                onActivityResultAboveL(resultCode, data);
            } else if (valueCallback != null) {
                if (result != null) {
                    File file = UriUtils.uri2File(result);
                    result = Uri.fromFile(file);
                    valueCallback.onReceiveValue(result);
                }
            }
        }

        if (requestCode == CLP_SYSTEM_FILE_CHOOSE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                Uri uri = data.getData();
                Cursor returnCursor = fragment.getActivity().getContentResolver().query(uri, null, null, null, null);
                returnCursor.moveToFirst();
                String realFileName = "";
                int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                realFileName = returnCursor.getString(nameIndex);
                returnCursor.close();
                InputStream is = fragment.getActivity().getContentResolver().openInputStream(data.getData());
                try {
                    String fileSuffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(fragment.getActivity().getContentResolver().getType(data.getData()));
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileSuffix);
                    if (acceptTypes.contains(mimeType)) {
                        String localUploadPath ;
                        String localFileName = StringUtils.isEmpty(realFileName) ? "" : new File(realFileName).getName();
                        if (StringUtils.isEmpty(localFileName) || ".".equals(localFileName) || "..".equals(localFileName)) {
                            localUploadPath = LocalFileUtils.getFileDir() + File.separator + System.currentTimeMillis() + "." + fileSuffix;
                        } else {
                            localUploadPath = LocalFileUtils.getFileDir() + File.separator + localFileName;
                        }
                        FileIOUtils.writeFileFromIS(localUploadPath, is);
                        File uploadFile = new File(localUploadPath);
                        if (uploadFile.length() > maxFileLength * 1024 * 1024L) {
                            FileChooseToWeb selectFileParam = new FileChooseToWeb(501);
                            getSelectFile(GsonUtils.toJson(selectFileParam));
                        } else {
                            FileChooseToWeb selectFileParam = new FileChooseToWeb();
                            selectFileParam.setFileBase64("data:" + mimeType + ";base64," + encodeBase64File(localUploadPath));
                            selectFileParam.setCode(200);
                            selectFileParam.setFileSuffix(fileSuffix);
                            selectFileParam.setFileName(uploadFile.getName());
                            getSelectFile(GsonUtils.toJson(selectFileParam));
                        }
                    } else {
                        FileChooseToWeb selectFileParam = new FileChooseToWeb(501);
                        getSelectFile(GsonUtils.toJson(selectFileParam));
                    }
                } finally {
                    CloseUtils.closeIO(is);
                }
            } catch (FileNotFoundException e) {
                FileChooseToWeb selectFileParam = new FileChooseToWeb(501);
                getSelectFile(GsonUtils.toJson(selectFileParam));
            }
        }

        if (requestCode == CLP_OPEN_CONTACTS && resultCode == Activity.RESULT_OK) {
            List<String> numberKeys = new ArrayList<>();
            List<ContactInfo> contactInfoList = new ArrayList<ContactInfo>();
            ContentResolver reContentResolverol = fragment.getActivity().getContentResolver();
            Uri contactData = data.getData();
            if (contactData == null) return;
            Cursor cursor = reContentResolverol.query(contactData, null, null, null, null);
            if (cursor == null) return;
            cursor.moveToFirst();
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phoneCursor = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
            if (phoneCursor == null) return;
            while (phoneCursor.moveToNext()) {
                ContactInfo contactInfo = new ContactInfo();
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String contactName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                phoneNumber = ContactPhoneUtil.getNumberString(phoneNumber);
                numberKeys.add(phoneNumber);
                contactInfo.setContactName(contactName);
                contactInfo.setContactNumber(phoneNumber);
                //将电话号码和联系人信息的对象加入集合
                contactInfoList.add(contactInfo);
            }
            phoneCursor.close();
            List<ContactInfo> removeDuplicatePhone = removeRepeatContact(contactInfoList);
            if (removeDuplicatePhone.size() > 1) {
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
                String[] displayItems = removeDuplicatePhone.stream().map(ContactInfo::getContactNumber).toArray(String[]::new);
                dialogBuilder.setTitle(R.string.select_num).setItems(displayItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("phoneNumber", displayItems[which]);
                        map.put("contactName", removeDuplicatePhone.get(which).getContactName());
                        map.put("prefix", CEEUserInfoManage.getInstance().getPhonePrefix());
                        getContactInfo(GsonUtils.toJson(map));
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).create().show();
            } else if (removeDuplicatePhone.size() == 1) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("phoneNumber", removeDuplicatePhone.get(0).getContactNumber());
                map.put("contactName", removeDuplicatePhone.get(0).getContactName());
                map.put("prefix", CEEUserInfoManage.getInstance().getPhonePrefix());
                getContactInfo(GsonUtils.toJson(map));
            }
            cursor.close();
        }

    }

    /**
     * 去重：
     */
    public static List<ContactInfo> removeRepeatContact(List<ContactInfo> contactList) {
        if (contactList == null) {
            return new ArrayList<ContactInfo>();
        }
        HashSet<ContactInfo> contPhoneNums = new HashSet<>(contactList);
        contactList.clear();
        contactList.addAll(contPhoneNums);
        return contactList;
    }

    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == CLP_INPUT_CAMERA_REQUEST_CODE || requestCode == CLP_OPEN_CAMERA_REQUEST_CODE
                || requestCode == CLP_SYSTEM_CAMERA_REQUEST_CODE) {
            openSystemCamera(requestCode, 1);
        }
        if (requestCode == CLP_OPEN_CONTACTS) {
            callContactAddress();
        }
        if (requestCode == CLP_SCAN_REQUEST_CODE) {
            startQrScan();
        }
        if (requestCode == CLP_H5_REQUEST_CODE) {
            if (permissionRequest != null) {
                permissionRequest.grant(permissionRequest.getResources());
                permissionRequest.getOrigin();
                permissionRequest = null;
            }
        }
    }

    private void onActivityResultAboveL(int resultCode, Intent intent) {
        if (valueCallbackForAndroidQ == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        valueCallbackForAndroidQ.onReceiveValue(results);
        valueCallbackForAndroidQ = null;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initWebView(boolean isNeedCaches) {
        if (isNeedCaches) {
            webView.clearCache(true);
            FileUtils.delete(fragment.getActivity().getCacheDir());
            FileUtils.delete(new File(fragment.getActivity().getApplicationInfo().dataDir + "/app_webview"));
            WebStorage.getInstance().deleteAllData();
        }
        /*cookie问题*/
        CookieSyncManager.createInstance(fragment.getContext());
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        String phone = CEEUserInfoManage.getInstance().getPhone();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);


        String dir = fragment.getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.addJavascriptInterface(this, "clp");
        if (AppDebugModeUtil.isAppDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // 可以选择为http和https混合模式 （在android 5.0以亦上，webview拦截https访问http资源）
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                LogUtils.d("onPermissionRequest   -------" + request.getResources()[0]);
                permissionRequest = request;
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean result = BaseFragment.checkPermission(fragment.getActivity(), CAMERA_PERMISSION);
                        if (result) {
                            request.grant(request.getResources());
                            request.getOrigin();
                        } else {
                            BaseFragment.requestPermission(fragment, fragment.getString(R.string.current_applications_lack_the_necessary_permissions), CLP_H5_REQUEST_CODE, CAMERA_PERMISSION);
                        }
                    }
                });
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {

                } else if (title.contains("404")) {

                } else if (title.contains("500")) {

                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            //For Android 5.0+
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setValueCallbackForAndroidQ(filePathCallback);
                LogUtils.d("onShowFileChooser");
                if (getUploadFileType() == UPLOAD_FILE_TYPE_CAMERA) {
                    openSystemCamera(CLP_INPUT_CAMERA_REQUEST_CODE, cameraType);
                } else if (getUploadFileType() == UPLOAD_FILE_TYPE_FILE_MANAGER) {
                    openSystemFileChooser(null, CLP_INPUT_FILE_CHOOSE_REQUEST_CODE);
                }
                return true;
            }


            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                LogUtils.d("openFileChooser 1");
                setValueCallback(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                LogUtils.d("openFileChooser 2");
                setValueCallback(uploadMsg);
            }

            // For Android > 4.5
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                LogUtils.d("openFileChooser 3");
                setValueCallback(uploadMsg);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url.startsWith("http")) {
                    BrowserUtil.openWithDefaultBrowser(fragment.getActivity(), url);
                    return;
                }
                if (TextUtils.isEmpty(url)) return;
                if (!url.contains(",")) return;
                String[] split = url.split(",");
                if (split == null) return;
                if (split.length < 2) return;
                String base64 = split[1];
                if (MediaFile.isImageFileType(MediaFile.getFileTypeForMimeType(mimetype))) {
                    String fileType = mimetype.split("/")[1];
                    String fileName = UUID.randomUUID().toString() + System.currentTimeMillis() + "." + fileType;
                    String saveFilePath = LocalFileUtils.getFileDir() + File.separator + fileName;
                    saveBase64DownLoadFile(base64, saveFilePath, fileName, mimetype, Environment.DIRECTORY_DCIM);
                } else {
                    String fileType = mimetype.split("/")[1];
                    String fileName = UUID.randomUUID().toString() + System.currentTimeMillis() + "." + fileType;
                    String saveFilePath = LocalFileUtils.getFileDir() + File.separator + fileName;
                    saveBase64DownLoadFile(base64, saveFilePath, fileName, mimetype, Environment.DIRECTORY_DOWNLOADS);
                    IWToastUtils.showToast(saveFilePath);
                }
            }
        });

        if (webView instanceof RefreshWebView) {
            ((RefreshWebView) webView).setRefreshStateListener(new RefreshWebView.RefreshStateListener() {
                @Override
                public void refreshState(boolean canRefresh) {
                    if (smartRefreshLayout == null) {
                        return;
                    }
                    LogUtils.d("smartRefreshLayout refreshEnable-" + refreshEnable + "  canRefresh-" + canRefresh);
                    if (refreshEnable) {
                        smartRefreshLayout.setEnableRefresh(canRefresh);
                    } else {
                        smartRefreshLayout.setEnableRefresh(false);
                    }
                }
            });
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (AppDebugModeUtil.isAppDebug()) {
                    handler.proceed();
                } else {
                    if (fragment != null && fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(() -> {
                            if (fragment.getActivity().isDestroyed()) return;
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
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
                        });
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("tel://")) {
                    url = url.replaceAll("tel://", "");
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            openDial(fragment.getActivity(), url);
                        } catch (Exception e) {
                        }
                        return true;
                    }
                }
                if (RouterUtils.jumpSchemaUrl(fragment.getActivity(), url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!fragment.isAdded()) return;
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                LogUtils.d("URL>>>>>>>>> " + request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }
        });

    }
}

/*
 * Entry point for incoming deep links: it logs the URI, starts WelcomeActivity, turns the link
 * into a DeepLinkBean and stores it through DeeplinkDataUtils.saveDeepLinkData, then finishes. For
 * tmclp links the host decides the path: a loadH5 host takes the url query parameter with type 3,
 * a host without "schemaType=" is stored whole as the URL, and any other host is parsed as
 * key=value pairs. For https links the path is parsed the same way. Any exception finishes the
 * activity and relaunches the app.
 */
package com.selvizo.widget.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.widget.activity.WelcomeActivity;
import com.selvizo.widget.bean.DeepLinkBean;
import com.selvizo.widget.utils.DeeplinkDataUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class SchemeFilterActivity extends Activity {

    public static final String urlName = "schemaUrl=";
    /**
     * handleTMDeepLink looks for this marker in the host to choose the key=value parser.
     */
    public static final String typeName = "schemaType=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            if (uri != null) {
                LogUtils.d("DeepLinkDebug", "Deep Link URL: " + uri.toString());
                LogUtils.d("DeepLinkDebug", "Scheme: " + uri.getScheme());
                LogUtils.d("DeepLinkDebug", "Host: " + uri.getHost());
                LogUtils.d("DeepLinkDebug", "Path: " + uri.getPath());
                LogUtils.d("DeepLinkDebug", "Query: " + uri.getQuery());
            }

            String intentUrl = uri != null ? uri.toString() : "";
            // A link-less launch gives an empty string and closes at once.
            if (StringUtils.isEmpty(intentUrl)) {                finish();
                return;
            }
            if (uri != null) {
                // WelcomeActivity is started before the link is parsed, and also for unsupported
                // schemes.
                ActivityUtils.startActivity(WelcomeActivity.class);
                String scheme = uri.getScheme();

                if ("tmclp".equals(scheme)) {
                    handleTMDeepLink(uri);
                } else if ("https".equals(scheme)) {
                    handleHttpsDeepLink(uri);
                } else {                    LogUtils.d("DeepLinkDebug", "Unsupported Scheme: " + scheme);                               finish();
                }
            }
        } catch (Exception e) {
            // Any failure, including a bad extra in handleOldTMDeepLink, closes this screen and
            // relaunches the app.
            finish();
            AppUtils.relaunchApp(false);
        }

    }

    private void handleTMDeepLink(Uri uri) {
        String schemaUrl = uri.getHost();
        if (schemaUrl != null) {
            if (schemaUrl.contains("loadH5")) {
                String queryUrl = uri.getQueryParameter("url");
                loadH5Page(queryUrl);
            } else if (!schemaUrl.contains(typeName)) {
                handleOldTMDeepLink(schemaUrl);
            } else {
                handleNewTMDeepLink(schemaUrl);
            }
        }
        finish();
    }

    /**
     * The url may be null when the link has no url parameter; it is stored as is.
     */
    private void loadH5Page(final String url) {
        DeepLinkBean deepLinkBean = new DeepLinkBean();
        deepLinkBean.setSchemaType(3);
        deepLinkBean.setSchemaUrl(url);
        DeeplinkDataUtils.saveDeepLinkData(deepLinkBean);
        finish();
    }

    private void handleOldTMDeepLink(String schemaUrl) {
        // A missing extra makes parseInt throw, which keeps type 1. A non-String extra throws
        // ClassCastException from the cast, which onCreate catches.
        String schemeTypeStr = (String) getIntent().getSerializableExtra("SchemeType");
        int schemeType = 1;
        try {
            schemeType = Integer.parseInt(schemeTypeStr);
        } catch (Exception exception) {
            // 解析失败时使用默认类型
        }
        DeepLinkBean deepLinkBean = new DeepLinkBean();

        deepLinkBean.setSchemaType(schemeType);
        deepLinkBean.setSchemaUrl(schemaUrl);
        DeeplinkDataUtils.saveDeepLinkData(deepLinkBean);
        finish();
    }

    private void handleNewTMDeepLink(String schemaUrl) {
        final Map<String, String> queryParams = parseQueryParameters(schemaUrl);
        // 1 is passed as the fallback when schemaType is missing or not a number.
        int schemeType = ParseNumberUtils.parseInt(queryParams.get("schemaType"), 1);
        String jumpUrl = queryParams.get("schemaUrl");
        final DeepLinkBean deepLinkBean = new DeepLinkBean();
        deepLinkBean.setSchemaType(schemeType);
        deepLinkBean.setSchemaUrl(jumpUrl);
        DeeplinkDataUtils.saveDeepLinkData(deepLinkBean);
        finish();
    }
    private void handleHttpsDeepLink(Uri uri) {
        String path = uri.getPath();
        // 去掉路径开头的斜杠
        if (path != null && path.startsWith("/")) {
            path = path.substring(1);
        }

        // 解析查询参数
        Map<String, String> queryParams = parseQueryParameters(path);

        // 提取参数值
        int schemaType = ParseNumberUtils.parseInt(queryParams.get("schemaType"), 1);
        String schemaUrl = queryParams.get("schemaUrl");

        // 继续处理业务逻辑
        final DeepLinkBean deepLinkBean = new DeepLinkBean();
        deepLinkBean.setSchemaType(schemaType);
        deepLinkBean.setSchemaUrl(schemaUrl);
        DeeplinkDataUtils.saveDeepLinkData(deepLinkBean);
        finish();
    }

    /**
     * Splits on '&', then on the first '=' only; pieces without '=' are dropped, a repeated key
     * keeps its last value, and values are not URL-decoded. Example: "a=1=2&b" gives {a="1=2"}.
     */
    private Map<String, String> parseQueryParameters(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) {
                    params.put(keyValue[0], keyValue[1]);
                }
            }
        }
        return params;
    }

    /**
     * Only reports the new intent to analytics; a link delivered to an existing instance is not
     * parsed or saved.
     */
    @Override
    protected void onNewIntent(Intent intent) {        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
        
    }
}

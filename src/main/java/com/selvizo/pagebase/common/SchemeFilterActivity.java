/*
 * Turns an incoming deep-link URI into cached routing data and then opens the configured home
 * page. The URI is checked against the allowed scheme prefixes and split by UrlUtil into a target
 * URL, type, login flag and channel parameters, which are written to the in-memory cache before
 * navigation. An empty, unsupported or target-less link finishes the activity and relaunches the
 * app, and any exception does the same through relaunchApp(false).
 */
package com.selvizo.pagebase.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.constant.BaseRouterConstants;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SchemeFilterActivity extends Activity {

    public static final String urlName = "schemaUrl=";
    public static final String typeName = "schemaType=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Uri intentUri = getIntent().getData();
            // Starting from an empty string means an intent without data falls into the empty-URL
            // branch below and relaunches the app.
            String url = "";
            if (intentUri != null) {
                url = intentUri.toString();
            }

            //处理跳转链接中的空格
            url = url.replaceAll("%20", " ");
            url = url.replaceAll("&nbsp;", " ");

            if (StringUtils.isEmpty(url)) {
                finish();
                LogUtils.d("schema Url 为空 重新打开APP");
                AppUtils.relaunchApp();
                return;
            }

            //只支持基础 scheme、应用配置的 scheme 以及 http(s) 链接
            if (url.startsWith(BaseRouterConstants.base_appScheme) || url.startsWith(AppConfigManager.getInstance().getAppScheme())
                    || url.startsWith("http")) {
            } else {
                finish();
                LogUtils.d("schema Url 数据异常 重新打开APP");
                AppUtils.relaunchApp();
                return;
            }

            UrlUtil.SchemeEntity schemaEntity = UrlUtil.getSchemaEntity(url);

            if (StringUtils.isEmpty(schemaEntity.getSchemaUrl())) {
                finish();
                LogUtils.d("schema Url 数据异常 重新打开APP");
                AppUtils.relaunchApp();
                return;
            }

            // Written even when empty, so the cached channel value is always replaced by the
            // current link's value.
            CacheMemoryUtils.getInstance().put("utmParams", schemaEntity.getUtmParams());

            //存在渠道参数时更新埋点渠道属性
            if(!StringUtils.isEmpty(schemaEntity.getUtmParams())){
                IWEventTrace.getInstance().updateUtmProperties();
            }

            try {
                // 对 url 进行解码
                String schemaUrl = URLDecoder.decode(schemaEntity.getSchemaUrl(), "UTF-8");
                CacheMemoryUtils.getInstance().put("schemaUrl", schemaUrl);
                CacheMemoryUtils.getInstance().put("schemaType", schemaEntity.getSchemaType());
                CacheMemoryUtils.getInstance().put("schemaNeedLogin", schemaEntity.isNeedLogin());
                // The cache writes come first, so the routing values are already in place when the
                // home page route is built and opened.
                ARouter.getInstance().build(AppConfigManager.getInstance().getClpHomePageUrl()).navigation();
                finish();
            } catch (UnsupportedEncodingException e) {
                // On a decode failure nothing is cached and no navigation happens.
                System.out.println("URL 解码失败: " + e.getMessage());
            }
        } catch (Exception e) {
            finish();
            AppUtils.relaunchApp(false);
        }

    }

    /**
     * Takes the single character right after "schemaType=" (11 characters); for "a?schemaType=2&b"
     * the key starts at index 2, so substring(13, 14) returns "2".
     */
    private String getUrlSchemaType(String url) {
        if (url.contains(typeName) && url.length() > 11) {
            int indexType = url.indexOf(typeName);
            //取链接类型
            return url.substring(indexType + 11, indexType + 12);
        }
        return null;
    }

    /**
     * Returns everything after "schemaUrl=" (10 characters), so any later query parameters stay in
     * the result; for "x?schemaUrl=abc" it returns "abc".
     */
    private String getUrlSchemaUrl(String url) {
        if (url.contains(urlName) && url.length() > 22) {
            int indexType = url.indexOf(urlName);
            //取链接地址
            return url.substring(indexType + 10);
        }
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent to the analytics SDK's push auto-tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}

/*
 * Routes navigation requests through ARouter. jumpSchemaUrl parses a schema URL and sends the user
 * to the login page when the target needs login and nobody is logged in; otherwise it hands the
 * URL to jumpPageByUrl. jumpPageByUrl picks a path by type and prefix: dial, RN plugin, share,
 * in-app route or web URL, with web pages shown through the common container path from
 * AppConfigManager. The jumpToActivity, jump2Activity and jumpToFragmentPage families navigate to
 * a named route directly. Each navigating method passes through a check that drops calls
 * FastDoubleClickUtil reports as repeats for the same key.
 */
package com.selvizo.basemodule.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.imp.IRnPluginProvider;
import com.selvizo.basemodule.utils.BrowserUtil;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.UrlUtil;

import java.util.HashMap;
import java.util.Map;

public class RouterUtils {

    static {
        // Runs once when the class loads, so every static method can call ARouter.getInstance()
        // without a separate setup step.
        ARouter.init(Utils.getApp());
    }

    /**
     * Returns true whenever the parsed entity has a non-empty URL, whether the user goes to the
     * target or to the login page; false means nothing was opened.
     */
    public static boolean jumpSchemaUrl(Context context, String schemaUrl) {
        if (UrlUtil.checkIsRightSchema(schemaUrl)) {
            UrlUtil.SchemeEntity schemeEntity = UrlUtil.getSchemaEntity(schemaUrl);
            if (!StringUtils.isEmpty(schemeEntity.getSchemaUrl())) {
                if (schemeEntity.isNeedLogin()) { //是否需要登录
                    if (CEEUserInfoManage.getInstance().isLogin()) {
                        jumpPageByUrl(context, schemeEntity.getSchemaType(), "", schemeEntity.getSchemaUrl());
                    } else {
                        // Type 1 matches none of jumpPageByUrl's special cases, so the login URL
                        // is routed by its form alone: an http address opens in the common web
                        // container and a slash path opens as an in-app route.
                        jumpPageByUrl(context, 1, AppConfigManager.getInstance().getClpLoginPageUrl());
                    }
                } else {
                    jumpPageByUrl(context, schemeEntity.getSchemaType(), "", schemeEntity.getSchemaUrl());
                }
                return true;
            }
        }
        return false;
    }

    public static void jumpPageByUrl(Context context, int type, String title, String path) {
        jumpPageByUrl(context, type, title, path, null);
    }

    /**
     * 根据URL跳转
     *
     * @param path 拼装路由的path路径
     */
    public static void jumpPageByUrl(Context context, int type, String title, String path, Map<String, String> paramsMap) {
        // An empty or null path does nothing, and the repeat check is keyed on the path string.
        if (StringUtils.isEmpty(path)) return;
        // 防重复点击
        if (FastDoubleClickUtil.isFastInvoke(path)) {
            return;
        }
        // 拨号跳转
        if (type == 7) {
            Intent call = IntentUtils.getDialIntent(path);
            // NEW_TASK lets the dialer start even when context is not an Activity.
            call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(call);
            return;
        }
        // RN跳转
        if (type == 5) {
            // When no RN plugin service is registered, the request is dropped without falling
            // through to other routing.
            boolean isExist = IWRouterServiceUtil.getInstance().isExist("/iw_rn_plugin/service");
            if (isExist) {
                IRnPluginProvider service = IWRouterServiceUtil.getService("/iw_rn_plugin/service", IRnPluginProvider.class);
                service.jumpPageByUrl(path);
            }
            return;
        }
        // This check runs before the http test, for every type except 5 and 7. For example,
        // "/internal/share?shareContent=hi" starts the share-text intent with "hi", while a
        // missing or empty shareContent does nothing.
        if (path.startsWith("/internal/share")) {
            LogUtils.d("share : " + path);
            Map<String, String> urlQuery = UrlUtil.getUrlQueryByFullUrl(path);
            if (urlQuery.isEmpty()) return;
            // 分享
            String shareUrl = urlQuery.get("shareContent");
            if (StringUtils.isEmpty(shareUrl)) return;
            context.startActivity(IntentUtils.getShareTextIntent(shareUrl));
            return;
        }


        RouterParams params = new RouterParams();
        // Anything that doesn't begin with "http" is treated as an in-app route. Malformed
        // "http//" and "https//" prefixes also begin with "http", so they skip this block and are
        // repaired below.
        if (!path.startsWith("http") && !path.startsWith("https")) {
            String _url = path.trim();
            // A route without a leading slash goes to "/common/not_found"; if that route is a
            // fragment, it is shown again inside the common container.
            if (!_url.startsWith("/")) {

                Postcard postcard = ARouter.getInstance().build("/common/not_found");
                postcard.withSerializable("params", params);
                postcard.navigation(context);
                RouteType routeType = postcard.getType();

                if (routeType != null && routeType == RouteType.FRAGMENT) {
                    ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath())
                            .withString("url", "/common/not_found")
                            .withSerializable("params", params)
                            .navigation(context);
                }
                return;
            }
            // Example: "/user/detail?id=5" gives the route "/user/detail" and query params parsed
            // by UrlUtil.urlSplit from the full string. Entries in paramsMap are merged afterwards
            // with putAll, so they win over query entries with the same key.
            String[] split = _url.split("\\?");

            if (split.length > 1) {
                params.setParams((HashMap<String, String>) UrlUtil.urlSplit(_url));
            }
            if (paramsMap != null) {
                if (params.getParams() == null) {
                    // With no query string, a HashMap paramsMap is stored itself rather than
                    // copied, so the caller's map travels inside params.
                    params.setParams(paramsMap);
                } else {
                    params.getParams().putAll(paramsMap);
                }
            }

            String router = split[0];
            if (!router.contains("/")) {
                // native 的路由名不包含 / ,则不支持，调用默认看看
                BrowserUtil.openWithDefaultBrowser(context, router);
                return;
            }

            Postcard postcard = ARouter.getInstance().build(router);
            postcard.withSerializable("params", params);

            postcard.navigation(context);

            // The type is read only after navigation, because ARouter resolves the route during
            // it. A null type is treated as no match, and the page-not-found URL is sent through
            // the common container.
            RouteType routeType = postcard.getType();
            if (routeType == null) {

                ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath())
                        .withString("url", AppConfigManager.getInstance().getPageNotFound())
                        .withSerializable("params", params)
                        .navigation(context);
                return;
            }

            // ARouter navigation only creates fragment routes, so a fragment route is shown by
            // passing it as the url extra to the common container page.
            if (routeType == RouteType.FRAGMENT) {
                ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath())
                        .withString("url", router)
                        .withSerializable("params", params)
                        .navigation(context);
            }

            return;
        }

        if (path.startsWith("http//")) {
            path = path.replace("http//", "http://");
        }
        if (path.startsWith("https//")) {
            path = path.replace("https//", "https://");
        }
        // Type 4 leaves the app for the default browser. Types 3, 2, 8 and all others build fresh
        // params for the common web container and differ only in flags: 3 hides the bar and back
        // and sets wsc; 2 and the default show both; 8 hides both, records itself as schemaType
        // and takes no title.
        if (type == 4) {
            BrowserUtil.openWithDefaultBrowser(context, path);
            return;
        } else if (type == 3) {
            // 网站跳转
            params = new RouterParams();
            if (!StringUtils.isEmpty(title)) {
                params.setTitle("" + title);
            }
            params.setHasNavBar(false);
            params.setHasBack(false);
            params.setWebUrl(path);
            params.setWsc(true);
        } else if (type == 2) {
            params = new RouterParams();
            if (!StringUtils.isEmpty(title)) {
                params.setTitle("" + title);
            }
            params.setHasNavBar(true);
            params.setHasBack(true);
            params.setWebUrl(path);
            params.setWsc(false);
        } else if (type == 8) {
            params = new RouterParams();
            params.setSchemaType(type);
            params.setHasNavBar(false);
            params.setHasBack(false);
            params.setWebUrl(path);
            params.setWsc(false);
        } else {
            params = new RouterParams();
            if (!StringUtils.isEmpty(title)) {
                params.setTitle("" + title);
            }
            params.setHasNavBar(true);
            params.setHasBack(true);
            params.setWebUrl(path);
        }
        // The container receives the repaired URL both as the url extra and inside params as
        // webUrl.
        ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath())
                .withString("url", path)
                .withSerializable("params", params)
                .navigation(context);


    }

    public static void jumpPageByUrl(Context context, int type, String path) {
        jumpPageByUrl(context, type, "", path);
    }

    public static void jumpPageByUrl(Context context, int type, String path, Map<String, String> paramsMap) {
        jumpPageByUrl(context, type, "", path, paramsMap);
    }

    public static void jumpToActivity(Context context, String router) {
        jumpToActivity(context, router, null);
    }

    /**
     * 此方法只用与跳转Activity
     */
    public static void jumpToActivity(Context context, String router, RouterParams params) {
        if (FastDoubleClickUtil.isFastInvoke(router)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(router);

        // Without params no extra is attached, so the target must handle the extra being absent.
        if (params != null) {
            postcard.withSerializable("params", params);
        }

        postcard.navigation(context);
        // A non-null type means navigation resolved the route, and only then is its target class
        // name logged.
        if (postcard.getType() != null) {
            LogUtils.d(postcard.getType().getClassName());
        }
    }

    /**
     * 此方法只用与跳转Activity
     */
    public static void jumpToActivity(Context context, String router, RouterParams params, NavigationCallback callback) {
        if (FastDoubleClickUtil.isFastInvoke(router)) {
            return;
        }
        // Works like the overload above, but reports through callback and logs nothing.
        Postcard postcard = ARouter.getInstance().build(router);

        if (params != null) {
            postcard.withSerializable("params", params);
        }

        postcard.navigation(context, callback);
    }

    /**
     * 跳转到指定的Activity，带接收结果
     *
     * @param context 传入 Activity 时才能接收结果
     */
    public static void jump2Activity(Context context, String router, int requestCode, RouterParams params, NavigationCallback callback) {
        if (FastDoubleClickUtil.isFastInvoke(router)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(router);
        if (params != null) {
            postcard.withSerializable("params", params);
        }
        // requestCode takes effect only with an Activity context. Otherwise navigation still goes
        // ahead with the callback, but no result can come back and only a log line notes it.
        if (context instanceof Activity) {
            postcard.navigation((Activity) context, requestCode, callback);
        } else {
            postcard.navigation(context, callback);
            LogUtils.d("RouterUtils", "context must be activity");
        }

    }

    public static void jump2Activity(Context context, String router, int requestCode, RouterParams params) {
        jump2Activity(context, router, requestCode, params, null);
    }

    public static void jump2Activity(Context context, String router, int requestCode) {
        jump2Activity(context, router, requestCode, null, null);
    }

    public static void jump2Activity(Context context, String router, RouterParams params) {
        jump2Activity(context, router, -1, params, null);
    }

    public static void jumpToFragmentPage(Context context, String fragmentClazz, boolean multiClick) {
        jumpToFragmentPage(context, fragmentClazz, multiClick, null, -1);
    }

    public static void jumpToFragmentPage(Context context, String fragmentClazz, boolean multiClick, RouterParams params){
        jumpToFragmentPage(context, fragmentClazz, multiClick, params, -1);
    }


    /**
     * Opens the common container with fragmentClazz as its url extra and multiClick as a boolean
     * extra; the repeat check applies whatever multiClick says. A requestCode of -1 means no
     * result is wanted, and a non-Activity context drops the request code.
     */
    public static void jumpToFragmentPage(Context context, String fragmentClazz, boolean multiClick, RouterParams params, int requestCode) {
        if (FastDoubleClickUtil.isFastInvoke(fragmentClazz)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath());
        if (params != null) {
            postcard.withSerializable("params", params);
        }
        // An empty fragmentClazz leaves the url extra out rather than sending an empty one.
        if (!StringUtils.isEmpty(fragmentClazz)) {
            postcard.withString("url", fragmentClazz);
        }
        postcard.withBoolean("multiClick",multiClick);
        if (requestCode != -1){
            if (context instanceof Activity){
                postcard.navigation((Activity)context, requestCode);
            }else {
                postcard.navigation(context);
            }
        }else {
            postcard.navigation(context);
        }
    }

    /**
     * Same as the five-argument version with no request code, except that no multiClick extra is
     * set.
     */
    public static void jumpToFragmentPage(Context context, String fragmentClazz, RouterParams params) {
        if (FastDoubleClickUtil.isFastInvoke(fragmentClazz)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath());
        if (params != null) {
            postcard.withSerializable("params", params);
        }
        if (!StringUtils.isEmpty(fragmentClazz)) {
            postcard.withString("url", fragmentClazz);
        }
        postcard.navigation(context);
    }

    public static void jumpToFragmentPage(Context context, String fragmentClazz) {
        if (FastDoubleClickUtil.isFastInvoke(fragmentClazz)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath());
        // Always attaches an empty RouterParams, so the container gets a non-null params extra
        // even when the caller has none.
        postcard.withSerializable("params", new RouterParams());
        if (!StringUtils.isEmpty(fragmentClazz)) {
            postcard.withString("url", fragmentClazz);
        }
        postcard.navigation(context);
    }
}

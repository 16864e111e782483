/*
 * Holds the routing and app-level settings: page paths for the common, success, error, not-found,
 * web view, home, profile, login and account pages, plus the app scheme, deep link host and login
 * flag. Most getters replace a null or empty value with a built-in default, and all of those
 * except getCommonPath write the default back into the field, so a read can change state. The
 * other getters return whatever was stored, null included. getCommonPath is the one getter whose
 * result depends on another field of this class, isUseSensors.
 */
package com.selvizo.basemodule.appconfig;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.constant.BaseRouterConstants;

public class AppConfig {

    /**
     * getPrefix maps null to an empty string, so after setPrefix(null) the getter still returns ""
     * and callers never see null.
     */
    private String prefix = "";
    //基座和核心业务模块 的path
    private String commonPath = "/trace_common/common_activity";
    //非神策使用的path
    private String noSensorsTraceCommonPath = "/no_trace_common/common_activity";
    //基座和核心业务模块的path 是否使用神策
    private boolean isUseSensors = true;
    //成功页面的path
    private String successPath = "/common/common_success";
    //错误页面的path
    private String errorPath = "/common/common_error";
    //404 -- pageNotFound
    private String pageNotFound = "/common/not_found";
    //Interceptor是否需要登录
    private Boolean isNeedLogin = BaseRouterConstants.isNeedLogin;
    //app的scheme
    private String appScheme = BaseRouterConstants.base_appScheme;
    //默认使用的webview页面
    private String webViewPageUrl = "/common/web";
    //核心业务的首页
    private String clpHomePageUrl = "/clp_app/home";
    //核心业务 个人资料页面
    private String clpMyProfileUrl = "/clp_profile/index";
    //核心业务的首页的className
    private String clpHomePageClassName = "MainActivity";
    /**
     * 登录页面的路由 path，为空时使用默认值
     * 如:
     * clpLoginPageUrl = "/clp_login/index",path = "/clp_login" group = "index"
     * clpLoginPageUrl = "/Login",path = "/Login" group = ""
     */
    private String clpLoginPageUrl = "/clp_login/index";

    /**
     * 注册页面
     */
    private String signUpPageUrl = "";

    /**
     * 忘记密码页
     */
    private String forgetPwdUrl = "";


    /**
     * 绑定页面
     */
    private String bindPageUrl = "";


    /**
     * Selects which of commonPath and noSensorsTraceCommonPath getCommonPath returns; true unless
     * changed through setUseSensors.
     */
    public boolean isUseSensors() {
        return isUseSensors;
    }

    public void setUseSensors(boolean useSensors) {
        isUseSensors = useSensors;
    }

    /**
     * A null argument resolves to this boxed overload and leaves the field null; isNeedLogin()
     * then restores the BaseRouterConstants value, while getNeedLogin() still returns null.
     */
    public void setNeedLogin(Boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public String getClpHomePageClassName() {

        // StringUtils.isEmpty is true only for null or a zero-length string, so a whitespace-only
        // name such as " " is returned unchanged.
        if (StringUtils.isEmpty(clpHomePageClassName)) {
            //正常情况下该页面是有登录状态时的主页 （MainActivity）
            clpHomePageClassName = "MainActivity";
        }
        return clpHomePageClassName;
    }

    public void setClpHomePageClassName(String clpHomePageClassName) {
        this.clpHomePageClassName = clpHomePageClassName;
    }


    //引导页面
    private String onBoardingPath;

    /**
     * No fallback: returns null until setOnBoardingPath is called.
     */
    public String getOnBoardingPath() {
        return onBoardingPath;
    }

    public void setOnBoardingPath(String onBoardingPath) {
        this.onBoardingPath = onBoardingPath;
    }

    //DeepLink的host
    private String deepLinkHost;

    /**
     * No fallback: returns null until setDeepLinkHost is called.
     */
    public String getDeepLinkHost() {
        return deepLinkHost;
    }

    public void setDeepLinkHost(String deepLinkHost) {
        this.deepLinkHost = deepLinkHost;
    }

    public String getClpHomePageUrl() {
        if (StringUtils.isEmpty(clpHomePageUrl)) {
            //正常情况下该页面是有登录状态时的主页 （MainActivity）
            clpHomePageUrl = "/clp_app/home";
        }
        return clpHomePageUrl;
    }

    /**
     * No fallback, and the field starts as an empty string, so callers must handle both empty and
     * null.
     */
    public String getForgetPwdUrl() {
        return forgetPwdUrl;
    }

    public String getBindPageUrl() {
        return bindPageUrl;
    }

    public void setBindPageUrl(String bindPageUrl) {
        this.bindPageUrl = bindPageUrl;
    }

    public void setForgetPwdUrl(String forgetPwdUrl) {
        this.forgetPwdUrl = forgetPwdUrl;
    }

    public void setClpHomePageUrl(String clpHomePageUrl) {
        this.clpHomePageUrl = clpHomePageUrl;
    }

    /**
     * A cleared value is replaced on the next read, e.g. setClpLoginPageUrl("") followed by
     * getClpLoginPageUrl() returns "/clp_login/index" and stores it again.
     */
    public String getClpLoginPageUrl() {
        if (StringUtils.isEmpty(clpLoginPageUrl)) {
            //正常情况下该页面是登录页面
            clpLoginPageUrl = "/clp_login/index";
        }
        return clpLoginPageUrl;
    }

    public void setClpLoginPageUrl(String clpLoginPageUrl) {
        this.clpLoginPageUrl = clpLoginPageUrl;
    }

    public String getClpMyProfileUrl() {
        // Uses Android's TextUtils rather than StringUtils; both treat null and "" as empty, so
        // the behaviour matches the other fallback getters.
        if (TextUtils.isEmpty(clpMyProfileUrl)) {
            clpMyProfileUrl = "/clp_profile/index";
        }
        return clpMyProfileUrl;
    }

    public void setClpMyProfileUrl(String clpMyProfileUrl) {
        this.clpMyProfileUrl = clpMyProfileUrl;
    }

    /**
     * No fallback: returns the stored value, which starts as an empty string.
     */
    public String getSignUpPageUrl() {
        return signUpPageUrl;
    }

    public void setSignUpPageUrl(String signUpPageUrl) {
        this.signUpPageUrl = signUpPageUrl;
    }

    public String getPrefix() {
        if (StringUtils.isEmpty(prefix)) {
            prefix = "";
        }
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Unlike successPath and errorPath, a null or empty value set here is returned as is.
     */
    public String getPageNotFound() {
        return pageNotFound;
    }

    public void setPageNotFound(String pageNotFound) {
        this.pageNotFound = pageNotFound;
    }

    /**
     * Returns the raw Boolean, which is null after setNeedLogin((Boolean) null); isNeedLogin()
     * gives the value with the default applied.
     */
    public Boolean getNeedLogin() {
        return isNeedLogin;
    }

    public String getCommonPath() {
        // Example: with isUseSensors false and noSensorsTraceCommonPath set to "", this returns
        // "/no_trace_common/common_activity" but leaves the field empty, because this getter does
        // not write the default back.
        if (isUseSensors) {
            if (StringUtils.isEmpty(commonPath)) {
                return "/trace_common/common_activity";
            }
            return commonPath;
        } else {
            if (StringUtils.isEmpty(noSensorsTraceCommonPath)) {
                return "/no_trace_common/common_activity";
            }
            return noSensorsTraceCommonPath;
        }
    }

    public void setCommonPath(String commonPath) {
        this.commonPath = commonPath;
    }

    /**
     * Returns the non-tracing path whatever isUseSensors holds, and stores the default when the
     * field is empty.
     */
    public String getNoSensorsTraceCommonPath() {
        if (StringUtils.isEmpty(noSensorsTraceCommonPath)) {
            noSensorsTraceCommonPath = "/no_trace_common/common_activity";
        }
        return noSensorsTraceCommonPath;
    }

    public void setNoSensorsTraceCommonPath(String noSensorsTraceCommonPath) {
        this.noSensorsTraceCommonPath = noSensorsTraceCommonPath;
    }

    public String getSuccessPath() {
        if (StringUtils.isEmpty(successPath)) {
            successPath = "/common/common_success";
        }
        return successPath;
    }

    public void setSuccessPath(String successPath) {
        this.successPath = successPath;
    }

    public String getErrorPath() {
        if (StringUtils.isEmpty(errorPath)) {
            errorPath = "/common/common_error";
        }
        return errorPath;
    }

    public void setErrorPath(String errorPath) {
        this.errorPath = errorPath;
    }

    public boolean isNeedLogin() {
        // Only null is replaced; a stored false stays false.
        if (isNeedLogin == null) {
            isNeedLogin = BaseRouterConstants.isNeedLogin;
        }
        return isNeedLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    /**
     * Falls back to BaseRouterConstants.base_appScheme, the same value the field starts with.
     */
    public String getAppScheme() {
        if (StringUtils.isEmpty(appScheme)) {
            //默认模板的
            appScheme = BaseRouterConstants.base_appScheme;
        }
        return appScheme;
    }

    public void setAppScheme(String appScheme) {
        this.appScheme = appScheme;
    }

    public String getWebViewPageUrl() {
        if (StringUtils.isEmpty(webViewPageUrl)) {
            webViewPageUrl = "/common/web";
        }
        return webViewPageUrl;
    }

    public void setWebViewPageUrl(String webViewPageUrl) {
        this.webViewPageUrl = webViewPageUrl;
    }
}

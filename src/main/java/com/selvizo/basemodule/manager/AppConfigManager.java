/*
 * A lazily built singleton that reads key-value settings from the raw resource service and exposes
 * them through typed getters. The constructor loads the Properties once. The first getter, setter
 * or init call maps them into a cached AppConfig, which all later calls share. Setters change only
 * that cached object. The sensors flag never comes from the properties, so init decides it.
 */
package com.selvizo.basemodule.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.appconfig.AppConfig;
import com.selvizo.basemodule.net.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfigManager {

    private static AppConfigManager instance;
    private AppConfig appConfig;
    /**
     * Raw settings, loaded once in the constructor. They stay empty if reading fails, so every
     * lookup then returns null.
     */
    private Properties property;

    private AppConfigManager() {
        loadConfig();
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance, and so the
     * resource is loaded only once.
     */
    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    private void loadConfig() {
        property = new Properties();
        InputStream inputStream = null;
        try {
            // An IOException while reading is caught below. It leaves property empty rather than
            // failing construction.
            inputStream = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(inputStream);
        } catch (IOException e) {
            LogUtils.d(AppConfigManager.class.getSimpleName(), "no service.pro");
        } finally {
            // The stream is closed in finally, so it is released whether load succeeded or threw.
            // Failures to close are ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Builds the config on first use and returns the same object afterwards, so setters on it
     * change what later getters return. If the cache is null again, for example after
     * setAppConfig(null), it is rebuilt from property.
     */
    private AppConfig getAppEnvConfig() {
        if (appConfig == null) {
            appConfig = packageConfig();
        }
        return appConfig;
    }

    private AppConfig packageConfig() {
        AppConfig appEnvConfig = new AppConfig();
        // An absent key leaves its field null, because getProperty returns null for missing names.
        appEnvConfig.setPrefix(property.getProperty("prefix"));

        appEnvConfig.setCommonPath(property.getProperty("commonPath"));
        appEnvConfig.setSuccessPath(property.getProperty("successPath"));
        appEnvConfig.setErrorPath(property.getProperty("errorPath"));
        // Only the exact string "true" enables login. "True", "1" or a missing key all give false,
        // and TextUtils.equals tolerates the null.
        appEnvConfig.setNeedLogin(TextUtils.equals("true", property.getProperty("isNeedLogin")));
        appEnvConfig.setAppScheme(property.getProperty("appScheme"));
        appEnvConfig.setWebViewPageUrl(property.getProperty("webViewPageUrl"));
        appEnvConfig.setPageNotFound(property.getProperty("pageNotFound"));
        appEnvConfig.setDeepLinkHost(property.getProperty("deepLinkHost"));

        // The key names differ from the setter names. For example, homePagePath fills
        // ClpHomePageUrl and myProfilePath fills ClpMyProfileUrl.
        appEnvConfig.setClpHomePageUrl(property.getProperty("homePagePath"));
        appEnvConfig.setClpLoginPageUrl(property.getProperty("loginPagePath"));
        appEnvConfig.setClpMyProfileUrl(property.getProperty("myProfilePath"));
        appEnvConfig.setOnBoardingPath(property.getProperty("onBoardingPath"));
        // Unlike the path keys, the home page class name is read from the upper-case key
        // APP_HOME_PAGE.
        appEnvConfig.setClpHomePageClassName(property.getProperty("APP_HOME_PAGE"));
        appEnvConfig.setSignUpPageUrl(property.getProperty("signUpPath"));
        appEnvConfig.setForgetPwdUrl(property.getProperty("forgetPwdPath"));

        appEnvConfig.setBindPageUrl(property.getProperty("bindPagePath"));

        appEnvConfig.setNoSensorsTraceCommonPath(property.getProperty("noSensorsTraceCommonPath"));

        return appEnvConfig;
    }

    public String getClpHomePageClassName() {
        return getAppEnvConfig().getClpHomePageClassName();
    }

    public String getClpLoginPageUrl() {
        return getAppEnvConfig().getClpLoginPageUrl();
    }

    public String getClpMyProfileUrl() {
        return getAppEnvConfig().getClpMyProfileUrl();
    }

    public String getClpHomePageUrl() {
        return getAppEnvConfig().getClpHomePageUrl();
    }

    public String getDeepLinkHost() {
        return getAppEnvConfig().getDeepLinkHost();
    }

    public String getCommonPath() {
        return getAppEnvConfig().getCommonPath();
    }

    public String getSuccessPath() {
        return getAppEnvConfig().getSuccessPath();
    }

    public String getErrorPath() {
        return getAppEnvConfig().getErrorPath();
    }

    public boolean isNeedLogin() {
        return getAppEnvConfig().isNeedLogin();
    }

    public String getAppScheme() {
        return getAppEnvConfig().getAppScheme();
    }

    public String getWebViewPageUrl() {
        return getAppEnvConfig().getWebViewPageUrl();
    }

    public String getOnBoarding() {
        return getAppEnvConfig().getOnBoardingPath();
    }

    public String getPrefix() {
        return getAppEnvConfig().getPrefix();
    }

    public String getPageNotFound() {
        return getAppEnvConfig().getPageNotFound();
    }

    /**
     * Reflects only what init set, or AppConfig's own default if init never ran. No property key
     * feeds this flag.
     */
    public boolean isUseSensors() {
        return getAppEnvConfig().isUseSensors();
    }

    /**
     * Updates only the cached object, so the new value lasts until the cached config is replaced.
     */
    public void setPrefix(String prefix) {
        getAppEnvConfig().setPrefix(prefix);
    }

    /**
     * Forces the cached config to be built, then sets the sensors flag from the argument. The
     * no-argument init sets it to true instead.
     */
    public void init(boolean isUseSensors) {
        getAppEnvConfig();
        // Reads the field directly. It is non-null here because getAppEnvConfig has just assigned
        // it.
        appConfig.setUseSensors(isUseSensors);
    }

    /**
     * Returns the field without building it, so it is null until a getter, setter or init has run.
     */
    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Replaces the whole cached config. Passing null makes the next getter rebuild it from the
     * loaded properties.
     */
    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void init() {
        getAppEnvConfig();
        appConfig.setUseSensors(true);
    }

    public String getSignUpPageUrl() {
        return getAppEnvConfig().getSignUpPageUrl();
    }

    public String getForgetPwdUrl() {
        return getAppEnvConfig().getForgetPwdUrl();
    }

    public String getBindPageUrl() {
        return getAppEnvConfig().getBindPageUrl();
    }
}

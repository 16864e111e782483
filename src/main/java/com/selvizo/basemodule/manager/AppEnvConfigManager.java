/*
 * A singleton holding environment endpoints and credentials in an AppEnvConfig. The config is
 * loaded lazily from the IWSp store as JSON under the key APP_ENV_CONFIG. Getters read through
 * getAppEnvConfig, which falls back to a default object when nothing usable is stored. Most
 * setters change the cached object and then write the whole object back as JSON, so the change
 * persists. setDxpBaseUrl changes memory only.
 */
package com.selvizo.basemodule.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.selvizo.basemodule.appconfig.AppEnvConfig;
import com.selvizo.basemodule.sp.IWSp;

public class AppEnvConfigManager {

    private static AppEnvConfigManager instance;
    /**
     * Cached config shared by every getter and setter. It is null only before first access.
     */
    private AppEnvConfig appEnvConfig;

    private AppEnvConfigManager() {

    }

    /**
     * Synchronized so that concurrent first calls still produce a single manager.
     */
    public static synchronized AppEnvConfigManager getInstance() {
        if (instance == null) {
            instance = new AppEnvConfigManager();
        }
        return instance;
    }

    private AppEnvConfig getAppEnvConfig() {
        if (appEnvConfig == null) {
            // Storage is read only while the cache is null. Once the cache is set, later changes
            // to the stored entry are not picked up by this instance.
            appEnvConfig = GsonUtils.fromJson(IWSp.with().getString("APP_ENV_CONFIG"), AppEnvConfig.class);
        }
        // Covers both a missing entry and JSON that parses to null, so getters never see a null
        // config.
        if (appEnvConfig == null) {
            // The default is built from a hard-coded base URL and is not stored until some setter
            // saves the object.
            appEnvConfig = new AppEnvConfig("http://127.0.0.1");
        }
        return appEnvConfig;
    }

    /**
     * Replaces the cache and serializes it straight away, so the stored JSON matches the object
     * last passed here.
     */
    public void setAppEnvConfig(AppEnvConfig appEnvConfig) {
        this.appEnvConfig = appEnvConfig;
        IWSp.with().put("APP_ENV_CONFIG", GsonUtils.toJson(appEnvConfig), true);
    }

    public String getEcareServiceBaseUrl() {
        return getAppEnvConfig().getEcareServiceBaseUrl();
    }

    public String getEcareLanguageJsonUrl() {
        return getAppEnvConfig().getEcareLanguageJsonUrl();
    }

    public String getDxpBaseUrl() {
        return getAppEnvConfig().getDxpBaseUrl();
    }

    /**
     * Changes only the in-memory config, because it does not call setAppEnvConfig. The value is
     * lost on the next start unless another setter later saves the whole object.
     */
    public void setDxpBaseUrl(String dxpBaseUrl) {
        getAppEnvConfig().setDxpBaseUrl(dxpBaseUrl);
    }

    /**
     * Reads the field exposed as getiWhalePropertyJsonUrl. The Ecare-named getter maps onto it.
     */
    public String getEcarePropertyJsonUrl() {
        return getAppEnvConfig().getiWhalePropertyJsonUrl();
    }

    public String getEcarePromotionBaseUrl() {
        return getAppEnvConfig().getEcarePromotionBaseUrl();
    }

    /**
     * Likewise maps onto getiWhaleThemeJsonUrl.
     */
    public String getEcareThemeJsonUrl() {
        return getAppEnvConfig().getiWhaleThemeJsonUrl();
    }

    public String getEcareWebScBaseUrl() {
        return getAppEnvConfig().getEcareWebScBaseUrl();
    }

    public String getUccServiceUrl() {
        return getAppEnvConfig().getUccServiceUrl();
    }

    public String getUccFileUrl() {
        return getAppEnvConfig().getUccFileUrl();
    }

    public String getUccWSeUrl() {
        return getAppEnvConfig().getUccWSeUrl();
    }

    public String getUccUserName() {
        return getAppEnvConfig().getUccUserName();
    }

    public String getUccUserPwd() {
        return getAppEnvConfig().getUccUserPwd();
    }

    public String getKbsPortalPrefixUrl(){
        return getAppEnvConfig().getKbsPortalPrefixUrl();
    }

    /**
     * Every persisting setter below mutates the cached object and then rewrites the full JSON.
     * Updating three fields therefore writes to storage three times.
     */
    public void setEcareServiceBaseUrl(String dxpServiceBaseUrl) {
        getAppEnvConfig().setEcareServiceBaseUrl(dxpServiceBaseUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setEcareLanguageJsonUrl(String dxpLanguageJsonUrl) {
        getAppEnvConfig().setEcareLanguageJsonUrl(dxpLanguageJsonUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setEcarePromotionBaseUrl(String dxpPromotionBaseUrl) {
        getAppEnvConfig().setEcarePromotionBaseUrl(dxpPromotionBaseUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setEcareWebScBaseUrl(String dxpWebScBaseUrl) {
        getAppEnvConfig().setEcareWebScBaseUrl(dxpWebScBaseUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setUccServiceUrl(String uccServiceUrl) {
        getAppEnvConfig().setUccServiceUrl(uccServiceUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setUccFileUrl(String uccFileUrl) {
        getAppEnvConfig().setUccFileUrl(uccFileUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setUccWSeUrl(String uccWSeUrl) {
        getAppEnvConfig().setUccWSeUrl(uccWSeUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setUccUserName(String uccUserName) {
        getAppEnvConfig().setUccUserName(uccUserName);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setUccUserPwd(String uccUserPwd) {
        getAppEnvConfig().setUccUserPwd(uccUserPwd);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setiWhaleThemeJsonUrl(String iWhaleThemeJsonUrl) {
        getAppEnvConfig().setiWhaleThemeJsonUrl(iWhaleThemeJsonUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setiWhalePropertyJsonUrl(String iWhalePropertyJsonUrl) {
        getAppEnvConfig().setiWhalePropertyJsonUrl(iWhalePropertyJsonUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public void setKbsPortalPrefixUrl(String kbsPortalPrefixUrl) {
        getAppEnvConfig().setKbsPortalPrefixUrl(kbsPortalPrefixUrl);
        setAppEnvConfig(getAppEnvConfig());
    }

    public String getDmcBaseUrl() {
        return getAppEnvConfig().getDmcBaseUrl();
    }

    public void setDmcBaseUrl(String dmcBaseUrl) {
        getAppEnvConfig().setDmcBaseUrl(dmcBaseUrl);
        setAppEnvConfig(getAppEnvConfig());
    }
}

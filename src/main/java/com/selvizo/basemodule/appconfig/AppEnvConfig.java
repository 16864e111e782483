/*
 * Carries the base URLs and account values an app environment is set up with: service, language,
 * promotion, web, theme, property, portal and dmc addresses, plus five ucc values. The three
 * constructors differ only in which fields they fill; any field a constructor does not take stays
 * null, and no getter supplies a default. AppEnvConfigBuilder creates instances through the
 * nine-argument constructor and UccAppEnvConfigBuilder through the fourteen-argument one, and
 * every field can still be changed afterwards through its setter.
 */
package com.selvizo.basemodule.appconfig;

public class AppEnvConfig {

    private String dxpBaseUrl; // dxp 服务的 url

    private String ecareServiceBaseUrl; //核心业务模块的服务地址

    private String ecareLanguageJsonUrl; //多语言的json

    private String ecarePromotionBaseUrl;

    private String ecareWebScBaseUrl;

    private String uccServiceUrl; // ucc的service

    private String uccFileUrl;  // ucc的file

    private String uccWSeUrl;  // ucc的wse

    private String uccUserName;  // ucc的user name

    private String uccUserPwd;  // ucc的user pwd

    private String iWhaleThemeJsonUrl; //核心业务模块的主题 json

    private String iWhalePropertyJsonUrl; //核心业务模块的property json

    private String kbsPortalPrefixUrl; //插件化平台的资源

    private String dmcBaseUrl; //dmc模块的资源

    /**
     * All parameters are Strings taken by position, so swapping two arguments compiles and
     * silently stores each value in the other's field; UccAppEnvConfigBuilder.createAppEnvConfig
     * must follow exactly this order.
     */
    public AppEnvConfig(String dxpBaseUrl,
                        String ecareServiceBaseUrl,
                        String ecareLanguageJsonUrl,
                        String ecarePromotionBaseUrl,
                        String ecareWebScBaseUrl,
                        String uccServiceUrl,
                        String uccFileUrl,
                        String uccWSeUrl,
                        String uccUserName,
                        String uccUserPwd,
                        String iWhaleThemeJsonUrl,
                        String iWhalePropertyJsonUrl,
                        String kbsPortalPrefixUrl,
                        String dmcBaseUrl) {
        this.dxpBaseUrl = dxpBaseUrl;
        this.ecareServiceBaseUrl = ecareServiceBaseUrl;
        this.ecareLanguageJsonUrl = ecareLanguageJsonUrl;
        this.ecarePromotionBaseUrl = ecarePromotionBaseUrl;
        this.ecareWebScBaseUrl = ecareWebScBaseUrl;
        this.uccServiceUrl = uccServiceUrl;
        this.uccFileUrl = uccFileUrl;
        this.uccWSeUrl = uccWSeUrl;
        this.uccUserName = uccUserName;
        this.uccUserPwd = uccUserPwd;
        this.iWhaleThemeJsonUrl = iWhaleThemeJsonUrl;
        this.iWhalePropertyJsonUrl = iWhalePropertyJsonUrl;
        this.kbsPortalPrefixUrl = kbsPortalPrefixUrl;
        this.dmcBaseUrl = dmcBaseUrl;
    }

    /**
     * Leaves uccServiceUrl, uccFileUrl, uccWSeUrl, uccUserName and uccUserPwd null;
     * AppEnvConfigBuilder.createAppEnvConfig calls this constructor, so configs it builds carry no
     * ucc values until the ucc setters are called.
     */
    public AppEnvConfig(String dxpBaseUrl,
                        String ecareServiceBaseUrl,
                        String ecareLanguageJsonUrl,
                        String ecarePromotionBaseUrl,
                        String ecareWebScBaseUrl,
                        String iWhaleThemeJsonUrl,
                        String iWhalePropertyJsonUrl,
                        String kbsPortalPrefixUrl,
                        String dmcBaseUrl) {
        this.dxpBaseUrl = dxpBaseUrl;
        this.ecareServiceBaseUrl = ecareServiceBaseUrl;
        this.ecareLanguageJsonUrl = ecareLanguageJsonUrl;
        this.ecarePromotionBaseUrl = ecarePromotionBaseUrl;
        this.ecareWebScBaseUrl = ecareWebScBaseUrl;
        this.iWhaleThemeJsonUrl = iWhaleThemeJsonUrl;
        this.iWhalePropertyJsonUrl = iWhalePropertyJsonUrl;
        this.kbsPortalPrefixUrl = kbsPortalPrefixUrl;
        this.dmcBaseUrl = dmcBaseUrl;
    }

    /**
     * Fills only ecareServiceBaseUrl; every other getter returns null until its setter is called.
     */
    public AppEnvConfig(String ecareServiceBaseUrl) {
        this.ecareServiceBaseUrl = ecareServiceBaseUrl;
    }

    /**
     * Getters return the stored value unchanged, null included, so callers that build request
     * addresses from them must check for null themselves.
     */
    public String getDxpBaseUrl() {
        return dxpBaseUrl;
    }

    public void setDxpBaseUrl(String dxpBaseUrl) {
        this.dxpBaseUrl = dxpBaseUrl;
    }

    public String getEcareLanguageJsonUrl() {
        return ecareLanguageJsonUrl;
    }

    public void setEcareLanguageJsonUrl(String ecareLanguageJsonUrl) {
        this.ecareLanguageJsonUrl = ecareLanguageJsonUrl;
    }

    public String getEcareServiceBaseUrl() {
        return ecareServiceBaseUrl;
    }

    public void setEcareServiceBaseUrl(String ecareServiceBaseUrl) {
        this.ecareServiceBaseUrl = ecareServiceBaseUrl;
    }

    public String getEcarePromotionBaseUrl() {
        return ecarePromotionBaseUrl;
    }

    public void setEcarePromotionBaseUrl(String ecarePromotionBaseUrl) {
        this.ecarePromotionBaseUrl = ecarePromotionBaseUrl;
    }

    public String getEcareWebScBaseUrl() {
        return ecareWebScBaseUrl;
    }

    public void setEcareWebScBaseUrl(String ecareWebScBaseUrl) {
        this.ecareWebScBaseUrl = ecareWebScBaseUrl;
    }

    public String getUccServiceUrl() {
        return uccServiceUrl;
    }

    public void setUccServiceUrl(String uccServiceUrl) {
        this.uccServiceUrl = uccServiceUrl;
    }

    public String getUccFileUrl() {
        return uccFileUrl;
    }

    public void setUccFileUrl(String uccFileUrl) {
        this.uccFileUrl = uccFileUrl;
    }

    public String getUccWSeUrl() {
        return uccWSeUrl;
    }

    public void setUccWSeUrl(String uccWSeUrl) {
        this.uccWSeUrl = uccWSeUrl;
    }

    public String getUccUserName() {
        return uccUserName;
    }

    public void setUccUserName(String uccUserName) {
        this.uccUserName = uccUserName;
    }

    public String getUccUserPwd() {
        return uccUserPwd;
    }

    public void setUccUserPwd(String uccUserPwd) {
        this.uccUserPwd = uccUserPwd;
    }


    /**
     * The accessor names keep the lowercase i of the field name, so the property reads as
     * iWhaleThemeJsonUrl rather than IWhaleThemeJsonUrl.
     */
    public void setiWhaleThemeJsonUrl(String iWhaleThemeJsonUrl) {
        this.iWhaleThemeJsonUrl = iWhaleThemeJsonUrl;
    }

    public String getiWhaleThemeJsonUrl() {
        return iWhaleThemeJsonUrl;
    }

    public void setiWhalePropertyJsonUrl(String iWhalePropertyJsonUrl) {
        this.iWhalePropertyJsonUrl = iWhalePropertyJsonUrl;
    }

    public String getiWhalePropertyJsonUrl() {
        return iWhalePropertyJsonUrl;
    }

    public String getKbsPortalPrefixUrl() {
        return kbsPortalPrefixUrl;
    }

    public void setKbsPortalPrefixUrl(String kbsPortalPrefixUrl) {
        this.kbsPortalPrefixUrl = kbsPortalPrefixUrl;
    }

    /**
     * Both builders fill this from their ecareDmcBaseUrl field, even though the names differ.
     */
    public String getDmcBaseUrl() {
        return dmcBaseUrl;
    }

    public void setDmcBaseUrl(String dmcBaseUrl) {
        this.dmcBaseUrl = dmcBaseUrl;
    }
}

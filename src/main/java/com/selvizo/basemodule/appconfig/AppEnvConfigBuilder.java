/*
 * Collects environment URLs through chained setters, each returning this, and turns them into an
 * AppEnvConfig with createAppEnvConfig. The fields are public so UccAppEnvConfigBuilder can pass
 * them on; any field left unset reaches the config as null.
 */
package com.selvizo.basemodule.appconfig;

public class AppEnvConfigBuilder {

    public String dxpBaseUrl; // dxp 服务的 url
    public String ecareServiceBaseUrl; //核心业务模块的服务地址
    public String ecareLanguageJsonUrl; //多语言的json
    public String ecarePromotionBaseUrl;
    public String ecareWebScBaseUrl;
    public String iWhaleThemeJsonUrl; //核心业务模块的主题json
    public String iWhalePropertyJsonUrl; //核心业务模块的property json
    public String kbsPortalPrefixUrl; //插件化平台的资源
    /**
     * Passed on as AppEnvConfig's dmcBaseUrl.
     */
    public String ecareDmcBaseUrl; // dmc模块的资源

    /**
     * Only dxpBaseUrl has a getter; the other values are read through the public fields.
     */
    public String getDxpBaseUrl() {
        return dxpBaseUrl;
    }

    public AppEnvConfigBuilder setDxpBaseUrl(String dxpBaseUrl) {
        this.dxpBaseUrl = dxpBaseUrl;
        return this;
    }

    public AppEnvConfigBuilder setEcareServiceBaseUrl(String ecareServiceBaseUrl) {
        this.ecareServiceBaseUrl = ecareServiceBaseUrl;
        return this;
    }

    /**
     * The value is still forwarded to the config by createAppEnvConfig.
     */
    @Deprecated
    public AppEnvConfigBuilder setEcareLanguageJsonUrl(String ecareLanguageJsonUrl) {
        this.ecareLanguageJsonUrl = ecareLanguageJsonUrl;
        return this;
    }

    public AppEnvConfigBuilder setEcarePromotionBaseUrl(String ecarePromotionBaseUrl) {
        this.ecarePromotionBaseUrl = ecarePromotionBaseUrl;
        return this;
    }

    public AppEnvConfigBuilder setEcareWebScBaseUrl(String ecareWebScBaseUrl) {
        this.ecareWebScBaseUrl = ecareWebScBaseUrl;
        return this;
    }

    public AppEnvConfigBuilder setiWhaleThemeJsonUrl(String iWhaleThemeJsonUrl) {
        this.iWhaleThemeJsonUrl = iWhaleThemeJsonUrl;
        return this;
    }

    public AppEnvConfigBuilder setiWhalePropertyJsonUrl(String iWhalePropertyJsonUrl) {
        this.iWhalePropertyJsonUrl = iWhalePropertyJsonUrl;
        return this;
    }

    public AppEnvConfigBuilder setKbsPortalPrefixUrl(String kbsPortalPrefixUrl) {
        this.kbsPortalPrefixUrl = kbsPortalPrefixUrl;
        return this;
    }

    public AppEnvConfigBuilder setEcareDmcBaseUrl(String ecareDmcBaseUrl) {
        this.ecareDmcBaseUrl = ecareDmcBaseUrl;
        return this;
    }

    /**
     * Uses the nine-argument constructor, so the result has no ucc values. Each call makes a new
     * AppEnvConfig from the current fields, so the builder can be changed and reused without
     * affecting configs already created.
     */
    public AppEnvConfig createAppEnvConfig() {
        return new AppEnvConfig(dxpBaseUrl, ecareServiceBaseUrl, ecareLanguageJsonUrl, ecarePromotionBaseUrl, ecareWebScBaseUrl, iWhaleThemeJsonUrl, iWhalePropertyJsonUrl, kbsPortalPrefixUrl, ecareDmcBaseUrl);
    }
}

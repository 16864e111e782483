/*
 * Extends AppEnvConfigBuilder with the five ucc values and builds the config through
 * AppEnvConfig's fourteen-argument constructor, so the result carries both the inherited URLs and
 * the ucc values.
 */
package com.selvizo.basemodule.appconfig;

public class UccAppEnvConfigBuilder extends AppEnvConfigBuilder{

    private String uccServiceUrl; //ucc service url

    private String uccFileUrl; //ucc file url

    private String uccWSeUrl; //ucc wse url

    private String uccUserName; //ucc user name

    private String uccUserPwd; //ucc user password

    /**
     * Inherited setters return AppEnvConfigBuilder, so a chain must call these ucc setters first,
     * or cast, to keep reaching them; createAppEnvConfig at the end of the chain still runs the
     * override below.
     */
    public UccAppEnvConfigBuilder setUccServiceUrl(String uccServiceUrl) {
        this.uccServiceUrl = uccServiceUrl;
        return this;
    }

    public UccAppEnvConfigBuilder setUccFileUrl(String uccFileUrl) {
        this.uccFileUrl = uccFileUrl;
        return this;
    }

    public UccAppEnvConfigBuilder setUccWSeUrl(String uccWSeUrl) {
        this.uccWSeUrl = uccWSeUrl;
        return this;
    }

    public UccAppEnvConfigBuilder setUccUserName(String uccUserName) {
        this.uccUserName = uccUserName;
        return this;
    }

    public UccAppEnvConfigBuilder setUccUserPwd(String uccUserPwd) {
        this.uccUserPwd = uccUserPwd;
        return this;
    }

    /**
     * Arguments follow the constructor's parameter order exactly, with the ucc values placed
     * between ecareWebScBaseUrl and iWhaleThemeJsonUrl.
     */
    @Override
    public AppEnvConfig createAppEnvConfig() {

        return new AppEnvConfig(dxpBaseUrl, ecareServiceBaseUrl, ecareLanguageJsonUrl, ecarePromotionBaseUrl, ecareWebScBaseUrl,
                uccServiceUrl, uccFileUrl, uccWSeUrl, uccUserName, uccUserPwd, iWhaleThemeJsonUrl, iWhalePropertyJsonUrl,kbsPortalPrefixUrl,ecareDmcBaseUrl);
    }
}

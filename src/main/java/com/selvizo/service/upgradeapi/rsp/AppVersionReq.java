package com.selvizo.service.upgradeapi.rsp;

/**
 * Body of the version information query: app code, OS ("A" or "H") and the installed version.
 */
public class AppVersionReq {

    private String appCode;
    private String os;
    private String appVersion;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}

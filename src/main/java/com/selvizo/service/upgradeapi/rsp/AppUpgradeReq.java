package com.selvizo.service.upgradeapi.rsp;

/**
 * Body of the latest-version query: app code and OS ("A" Android, "H" HarmonyOS).
 */
public class AppUpgradeReq {

    private String appCode;
    private String os;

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
}

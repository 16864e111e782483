/*
 * Holds six strings that describe the app, the OS and its push registration, each with a plain
 * getter and setter. Values are stored exactly as set. None is validated, so unset fields remain
 * null.
 */
package com.selvizo.repository.user.user.entity.request;

/**
 * Device registration for push: the app, the OS ("A" Android, "H" HarmonyOS) and the push token
 * with its vendor.
 */
public class DeviceInfoReq {
    private String appCode;
    /**
     * appVersion and osVersion are strings, so no numeric format or ordering is assumed here.
     */
    private String appVersion;
    /**
     * os is a free string, and the codes in the class comment are not enforced here.
     */
    private String os;
    private String osVersion;
    /**
     * deviceToken and pushServiceVendor are independent fields, so setting one neither sets nor
     * clears the other.
     */
    private String deviceToken;
    private String pushServiceVendor;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getPushServiceVendor() {
        return pushServiceVendor;
    }

    public void setPushServiceVendor(String pushServiceVendor) {
        this.pushServiceVendor = pushServiceVendor;
    }
}

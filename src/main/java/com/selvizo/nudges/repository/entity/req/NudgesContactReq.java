/*
 * Mutable request bean for a contact lookup. It holds the number in accNbr, the channel, the
 * advice code, the device system, the identity type and id, the app id and random. Callers fill it
 * through the setters and read it back through the getters. No method validates, copies or derives
 * a value, so each getter returns exactly what was last set.
 */
package com.selvizo.nudges.repository.entity.req;

public class NudgesContactReq {
    /**
     * 本机号码
     */
    private String accNbr;
    /**
     * 渠道号: short code
     */
    private String channelCode;

    /**
     * 号码颗粒度的策略编码
     */
    private String adviceCode;

    /**
     * 设备系统，安卓或苹果
     */
    private String deviceSystem;

    /**
     * 标识类型
     */
    private int identityType;

    /**
     * 标识ID
     */
    private long identityId;

    /**
     * APPID
     * */
    private String appId;

    /**
     * Kept as an opaque string. Nothing here generates or checks it, and it stays null until
     * setRandom is called.
     */
    private String random;


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    /**
     * identityType is a primitive, so a request that never set it reads 0 rather than null. An
     * unset identityId likewise reads 0L.
     */
    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(String adviceCode) {
        this.adviceCode = adviceCode;
    }

    public String getDeviceSystem() {
        return deviceSystem;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }
}

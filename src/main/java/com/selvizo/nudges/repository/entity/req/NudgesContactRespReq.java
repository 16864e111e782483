/*
 * Mutable bean for a contact response record. It repeats the number, identity, channel, advice
 * code, device system, app id and random of the contact request, and adds source, nudgesId,
 * contactId, device token, message id and batch id. Values move only through the getter and setter
 * pairs, and nothing is validated or derived. Each field stays null or zero until it is set.
 */
package com.selvizo.nudges.repository.entity.req;

public class NudgesContactRespReq {
    /**
     * 本机号码
     */
    private String accNbr;

    /**
     * 标识类型
     */
    private int identityType;

    /**
     * 标识ID
     */
    private long identityId;

    /**
     * 来源
     */
    private String source;

    /**
     * 渠道号: short code
     */
    private String channelCode;

    /**
     * 号码颗粒度的策略编码
     */
    private String adviceCode;

    /**
     * 唯一触点id
     */
    private String nudgesId;

    /**
     * 设备系统，安卓或苹果
     */
    private String deviceSystem;

    /**
     * 触点ID
     */
    private String contactId;

    /**
     * APPID
     * */
    private String appId;

    /**
     * Opaque string passed through unchanged, and null until set.
     */
    private String random;

    /**
     * 设备token
     */
    private String deviceToken;

    /**
     * 消息ID
     */
    private int messageId;

    /**
     * 触发批次ID
     */
    private long batchId;

    /**
     * An unset identity type reads 0, so 0 cannot be told apart from an absent value. identityId,
     * messageId and batchId behave the same way.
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    /**
     * Holds nudgesId exactly as given; this bean neither generates it nor enforces its uniqueness.
     */
    public String getNudgesId() {
        return nudgesId;
    }

    public void setNudgesId(String nudgesId) {
        this.nudgesId = nudgesId;
    }

    public String getDeviceSystem() {
        return deviceSystem;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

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
     * The device token is a plain string, returned exactly as it was set.
     */
    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    /**
     * batchId is a long while messageId is an int. Batch ids beyond the int range fit here, but
     * message ids must stay within -2147483648 to 2147483647.
     */
    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }
}

/*
 * Request body for getAutoReloadOff. It is a flat bean holding a prefix, an accNbr and a subsId,
 * plus the auto-reload settings. Every field is a String except mandateId, and each stays null
 * until its setter runs or the deserializer fills it.
 */
package com.selvizo.repository.recharge.entity.request;

public class ReloadOffReq {
    private String prefix;
    private String accNbr;
    private String subsId;
    /**
     * balance threshold
     */
    private String balThreshold;

    /**
     * reload amount
     */
    private String reloadAmount;
    /**
     * pay channel id
     */
    private String payChannelId;
    /**
     * pay method id
     */
    private String payMethodId;
    /**
     * mandate id
     */
    private Long mandateId;


    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getBalThreshold() {
        return balThreshold;
    }

    public void setBalThreshold(String balThreshold) {
        this.balThreshold = balThreshold;
    }

    public String getReloadAmount() {
        return reloadAmount;
    }

    public void setReloadAmount(String reloadAmount) {
        this.reloadAmount = reloadAmount;
    }

    public String getPayChannelId() {
        return payChannelId;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public String getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(String payMethodId) {
        this.payMethodId = payMethodId;
    }

    public Long getMandateId() {
        return mandateId;
    }

    public void setMandateId(Long mandateId) {
        this.mandateId = mandateId;
    }
}

/*
 * Mutable request body for the inventory simCard call, identifying a number, an order and a card
 * together with a one-time code; any field left unset stays null.
 */
package com.selvizo.repository.inventory.entity.request;

public class SimCardReq {

    private String custOrderId;
    /**
     * Stored apart from accNbr; this class never joins the two into one number.
     */
    private String prefix;
    // 客户电话
    private String accNbr;
    private String otpCode;
    /**
     * Held as a String, so any leading zeros are kept as sent.
     */
    private String iccid;

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
    }

    public String getCustOrderId() {
        return custOrderId;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }
}

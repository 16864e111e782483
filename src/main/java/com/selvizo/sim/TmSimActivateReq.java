/*
 * Request body for SIM activation. It carries the phone number, ICCID, ID document type and
 * number, the SMS code and two order identifiers. The class only stores values through plain
 * accessors and does no checks, so any field left unset stays null.
 */
package com.selvizo.sim;

public class TmSimActivateReq {


    /**
     * 手机号码
     */
    private String accNbr;

    /**
     * iccid
     */
    private String iccid;

    /**
     * 证件类型
     */
    private String certTypeCode;

    /**
     * 证件号码
     */
    private String certNbr;

    /**
     * 短信验证码
     */
    private String otp;

    public String getIccid() {
        return iccid;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public void setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
    }

    public String getCertNbr() {
        return certNbr;
    }

    public void setCertNbr(String certNbr) {
        this.certNbr = certNbr;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Accessors for the auto-bind order number and the external request number, which are declared
     * at the end of the class.
     */
    public String getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    /**
     * 自动绑定订单编号
     */
    private String custOrderId;

    /**
     * 外部请求单号
     */
    private String externalOrderId;
}

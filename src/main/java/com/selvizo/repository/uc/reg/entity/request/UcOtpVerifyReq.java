/*
 * Request body for checkOtpVerify, carrying the same three fields as UcOtpSendReq; the reply is a
 * UcOtpVerifyResp inside BaseResp.
 */
package com.selvizo.repository.uc.reg.entity.request;

public class UcOtpVerifyReq {
    private String loginAcctType;
    private String loginAcct;
    /**
     * Held as a String, so a code such as 004721 keeps its leading zeros.
     */
    private String otp;

    public String getLoginAcctType() {
        return loginAcctType;
    }

    public void setLoginAcctType(String loginAcctType) {
        this.loginAcctType = loginAcctType;
    }

    public String getLoginAcct() {
        return loginAcct;
    }

    public void setLoginAcct(String loginAcct) {
        this.loginAcct = loginAcct;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

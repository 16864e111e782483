/*
 * Request body for sendOtp, naming the login account and its type; the reply carries no payload
 * beyond the BaseResp wrapper.
 */
package com.selvizo.repository.uc.reg.entity.request;

public class UcOtpSendReq {

    private String loginAcctType;
    private String loginAcct;
    /**
     * Settable like the other fields, but nothing here requires it to be filled before the request
     * is built.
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

package com.selvizo.repository.notification.entity.request;

/**
 * Request body of /ecare/notification/otp/verify: checks an OTP and returns a reference id for the next call.
 */
public class VerifyOtpRefIdReq {
    private String account;
    private String otp;
    private String businessType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}

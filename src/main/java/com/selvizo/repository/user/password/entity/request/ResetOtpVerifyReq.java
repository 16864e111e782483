/*
 * Holds the account, code and business type of a reset OTP check in three independent string
 * fields with plain accessors.
 */
package com.selvizo.repository.user.password.entity.request;

/**
 * Body of checking the OTP of a password reset.
 */
public class ResetOtpVerifyReq {
    private String account;
    private String otp;
    /**
     * businessType is a free string, and no set of allowed values is enforced here.
     */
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

package com.selvizo.repository.user.user.entity.request;

/**
 * Body of unbinding the customer from the user, proved by an OTP.
 */
public class UnbindCustReq {
    private String otp;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

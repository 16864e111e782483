package com.selvizo.repository.user.user.entity.request;

/**
 * Body of closing the user account, proved by an OTP.
 */
public class LogOffReq {
    private String otp;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

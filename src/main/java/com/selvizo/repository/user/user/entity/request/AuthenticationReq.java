package com.selvizo.repository.user.user.entity.request;

/**
 * Body of re-authenticating the user before a sensitive change. authType is "P" password, "M" SMS
 * OTP or "E" email OTP.
 */
public class AuthenticationReq {
    private String authType;
    private String password;
    private String otp;

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

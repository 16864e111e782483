/*
 * Holds the five strings that finish a registration after the OTP step, each behind a plain getter
 * and setter with no validation, so unset fields remain null.
 */
package com.selvizo.repository.user.register.entity.request;

/**
 * Body of the registration completed after the OTP step; password is sent encrypted.
 */
public class OtpRegisterReq {
    private String mobile;
    private String email;
    private String emailOtp;
    /**
     * Unlike RegisterReq, this body has no SMS otp field and carries referenceId instead, as an
     * unchecked opaque string.
     */
    private String referenceId;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailOtp() {
        return emailOtp;
    }

    public void setEmailOtp(String emailOtp) {
        this.emailOtp = emailOtp;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

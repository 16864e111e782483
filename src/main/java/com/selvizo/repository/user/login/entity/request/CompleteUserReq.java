package com.selvizo.repository.user.login.entity.request;

/**
 * Body of completing a user account with a mobile number and an email, proved by the email OTP.
 */
public class CompleteUserReq {
    private String mobile;
    private String email;
    private String emailOtp;
    private String referenceId;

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
}

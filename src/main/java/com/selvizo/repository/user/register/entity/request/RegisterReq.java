/*
 * Carries the contact details, two codes and password of a sign-up as five independent strings.
 * Values are stored and returned unchanged.
 */
package com.selvizo.repository.user.register.entity.request;

/**
 * Body of the sign-up; password is sent encrypted.
 */
public class RegisterReq {
    private String mobile;
    private String email;
    private String otp;
    /**
     * emailOtp is separate from otp, so both codes can travel on one request, and nothing here
     * requires either of them.
     */
    private String emailOtp;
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

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getEmailOtp() {
        return emailOtp;
    }

    public void setEmailOtp(String emailOtp) {
        this.emailOtp = emailOtp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

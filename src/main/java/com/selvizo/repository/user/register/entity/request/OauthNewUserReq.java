/*
 * Carries the eight strings of an account created from a third-party login: contact details with
 * their two codes, a password, and the platform's open id and token. Every field is an independent
 * String with a plain accessor pair. Each starts as null and accepts any value, so the code that
 * builds or reads the object decides which fields must be present.
 */
package com.selvizo.repository.user.register.entity.request;

/**
 * Body of registering a new user from a third-party login.
 */
public class OauthNewUserReq {
    /**
     * The class keeps no link between mobile and otp or between email and emailOtp, so each is set
     * and read on its own.
     */
    private String mobile;
    private String email;
    private String otp;
    private String emailOtp;
    private String password;
    /**
     * platform is an unchecked string, and the codes it may hold are not defined in this class.
     */
    private String platform;
    private String oauthOpenId;
    /**
     * oauthToken is stored as handed in and is neither parsed nor checked here.
     */
    private String oauthToken;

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

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOauthOpenId() {
        return oauthOpenId;
    }

    public void setOauthOpenId(String oauthOpenId) {
        this.oauthOpenId = oauthOpenId;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public void setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
    }
}

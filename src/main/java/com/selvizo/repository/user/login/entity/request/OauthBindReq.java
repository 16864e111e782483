/*
 * Mutable request body for binding a third-party login to an account. It has room for both kinds
 * of proof, otp and password, plus the platform and the third-party openId and token. Nothing here
 * checks that exactly one proof is set, or that any field is filled.
 */
package com.selvizo.repository.user.login.entity.request;

/**
 * Body of binding a third-party login to an existing account, proved by an OTP or the account
 * password.
 */
public class OauthBindReq {
    private String account;
    private String otp;
    /**
     * Stored and returned as given; this class does not encode it or clear it after use.
     */
    private String password;
    private String platform;
    /**
     * oauthOpenId and oauthToken are plain strings, passed through unchanged with no parsing.
     */
    private String oauthOpenId;
    private String oauthToken;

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

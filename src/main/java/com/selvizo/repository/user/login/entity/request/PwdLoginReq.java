package com.selvizo.repository.user.login.entity.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Body of the password login. loginType is "1" for a mobile number and "2" for an email; password
 * is sent encrypted.
 */
public class PwdLoginReq {
    private String loginType;
    private String account;
    private String password;
    private String otp;
    private String captcha;
    private String captchaSn;
    /**
     * Extra values such as the invite code; created on the first putExtData.
     */
    private Map<String, String> extData;

    public void putExtData(String key, String value) {
        if (extData == null) {
            extData = new HashMap<>();
        }
        extData.put(key, value);
    }

    /**
     * Trims the account. The other fields are sent as they are.
     */
    public void trim() {
        if (account != null) {
            account = account.trim();
        }
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptchaSn() {
        return captchaSn;
    }

    public void setCaptchaSn(String captchaSn) {
        this.captchaSn = captchaSn;
    }

    public Map<String, String> getExtData() {
        return extData;
    }
}

/*
 * Request body for login by one-time code. loginType picks the channel using one of the three
 * TYPE_ constants. The account, code, chosen reference id and image captcha with its serial are
 * sent with it.
 */
package com.selvizo.repository.user.login.entity.request;

public class OtpLoginReq {


    /**
     * The constants are strings, matching the String type of loginType, so they can be passed
     * directly to setLoginType.
     */
    public static final String TYPE_PHONE_OTP = "1";

    public static final String TYPE_EMAIL_OTP = "2";

    public static final String TYPE_EMAIL_SMS = "3";

    /**
     * 登录方式 1:手机otp登录;2:邮箱otp登录;3:邮箱短信登录;
     */
    private String loginType;

    /**
     * 用户所选择的流水号
     */
    private String referenceId;

    /**
     * 登录账号
     */
    private String account;

    /**
     * 安全码
     */
    private String otp;

    /**
     * 图形验证码
     */
    private String captcha;

    /**
     * 图形验证码流水号
     */
    private String captchaSn;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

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

    public void trim()
    {
        // Only account is trimmed; otp and captcha are sent as entered, and a null account throws
        // NullPointerException.
        account = account.trim();
    }
}

/*
 * Configures the login screen: which third-party login types and field combinations are offered,
 * the contact entries shown, account type, OTP element style, and switches for quick login,
 * registration, password reveal, forgotten password, user-exists checks, country code and flag,
 * and terms display. Values are stored and returned as given; list getters return the stored list
 * object itself, so changes through them reach the bean. The nested ContactConfig describes one
 * contact entry.
 */
package com.selvizo.widgetbusiness.propertybean;

import java.util.List;

public class LoginBean {
    /**
     * A named value for otpElementType; this class itself never compares against it, and
     * otpElementType accepts any string.
     */
    public static final String OTP_SHOW_PAGE = "page";
    // google, facebook,apple
    private List<String> loginType;
    /**
     * Null until set, like loginType and contactConfig; the bean does not check the entries or
     * their order.
     */
    private List<String> loginCombination;
    private List<ContactConfig> contactConfig;
    //登录账号是否显示无效的示例信息
    private boolean showLoginAcctSampleTips = false;
    //Type of account
    private String accountType;
    //是否可以快速登录
    private boolean canOauthLogin = true;
    //是否可以注册
    private boolean canRegister = true;
    //是否可以查看密码
    private boolean canViewPwd = true;
    //是否可以提供忘记密码功能
    private boolean canForgotPwd = true;
    // 输入登录账号时， 是否需要校验提前注册，默认true
    private boolean verifyUserExist = true;
    //输入手机号登录时，是否可选国家区号
    private boolean showCountryCode;
    //输入手机号登录时，是否显示国家图标
    private boolean showCountryFlag;
    //showTc：是否显示协议，默认值：false（不显示）
    private boolean showTC;
    //forceReadTC：强制读协议，可用值有true，false，仅当tc开关UI配置属性showTc：true时有效。true为未读协议置灰，false为点击登录/注册时，若未读协议则弹出提示。
    private String forceReadTC;
    //otp登录元素的展示类型
    private String otpElementType;

    public String getForceReadTC() {
        return forceReadTC;
    }

    public void setForceReadTC(String forceReadTC) {
        this.forceReadTC = forceReadTC;
    }

    public boolean isShowTC() {
        return showTC;
    }

    public void setShowTC(boolean showTC) {
        this.showTC = showTC;
    }

    public boolean isShowCountryCode() {
        return showCountryCode;
    }

    public void setShowCountryCode(boolean showCountryCode) {
        this.showCountryCode = showCountryCode;
    }

    public boolean isShowCountryFlag() {
        return showCountryFlag;
    }

    public void setShowCountryFlag(boolean showCountryFlag) {
        this.showCountryFlag = showCountryFlag;
    }

    public List<ContactConfig> getContactConfig() {
        return contactConfig;
    }

    public void setContactConfig(List<ContactConfig> contactConfig) {
        this.contactConfig = contactConfig;
    }

    public boolean isShowLoginAcctSampleTips() {
        return showLoginAcctSampleTips;
    }

    public void setShowLoginAcctSampleTips(boolean showLoginAcctSampleTips) {
        this.showLoginAcctSampleTips = showLoginAcctSampleTips;
    }

    public boolean isCanOauthLogin() {
        return canOauthLogin;
    }

    public void setCanOauthLogin(boolean canOauthLogin) {
        this.canOauthLogin = canOauthLogin;
    }

    public boolean isCanRegister() {
        return canRegister;
    }

    public void setCanRegister(boolean canRegister) {
        this.canRegister = canRegister;
    }

    public boolean isCanViewPwd() {
        return canViewPwd;
    }

    public void setCanViewPwd(boolean canViewPwd) {
        this.canViewPwd = canViewPwd;
    }

    public boolean isCanForgotPwd() {
        return canForgotPwd;
    }

    public void setCanForgotPwd(boolean canForgotPwd) {
        this.canForgotPwd = canForgotPwd;
    }

    public List<String> getLoginType() {
        return loginType;
    }

    public void setLoginType(List<String> loginType) {
        this.loginType = loginType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public List<String> getLoginCombination() {
        return loginCombination;
    }

    public void setLoginCombination(List<String> loginCombination) {
        this.loginCombination = loginCombination;
    }

    public boolean isVerifyUserExist() {
        return verifyUserExist;
    }

    public void setVerifyUserExist(boolean verifyUserExist) {
        this.verifyUserExist = verifyUserExist;
    }

    public String getOtpElementType() {
        return otpElementType;
    }

    public void setOtpElementType(String otpElementType) {
        this.otpElementType = otpElementType;
    }

    /**
     * Static nested class describing one contact entry: display name, code, icon, and a schema
     * type with URL. All five are strings, null until set, and stored without checks.
     */
    public static class ContactConfig{
        private String name;
        private String code;
        private String icon;
        private String schemaType;
        private String schemaUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSchemaType() {
            return schemaType;
        }

        public void setSchemaType(String schemaType) {
            this.schemaType = schemaType;
        }

        public String getSchemaUrl() {
            return schemaUrl;
        }

        public void setSchemaUrl(String schemaUrl) {
            this.schemaUrl = schemaUrl;
        }
    }
}

/*
 * Configures the forgot-password flow: the account type, password reveal, whether a login account
 * must already exist or be registered, and whether sample or general tips appear. Each value is
 * stored and returned unchanged; every flag starts true except showLoginAcctSampleTips.
 */
package com.selvizo.widgetbusiness.propertybean;

public class ForgotPwdBean {
    //Type of account, default none.
    private String accountType = "none";
    //密码是否可视， 默认true
    private boolean canViewPwd = true;
    // 输入登录账号时， 是否需要校验提前注册，默认true
    private boolean verifyUserExist = true;
    //输入登录账号时，是否显示示例信息，默认false
    private boolean showLoginAcctSampleTips = false;
    //输入登录账号时，校验是否已注册、否则到登录页、默认true
    private boolean needRegVerify = true;
    /**
     * On by default; the bean does not tie it to showLoginAcctSampleTips.
     */
    private boolean showTips = true;


    public boolean isShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public boolean isNeedRegVerify() {
        return needRegVerify;
    }

    public void setNeedRegVerify(boolean needRegVerify) {
        this.needRegVerify = needRegVerify;
    }

    public boolean isVerifyUserExist() {
        return verifyUserExist;
    }

    public void setVerifyUserExist(boolean verifyUserExist) {
        this.verifyUserExist = verifyUserExist;
    }

    public boolean isShowLoginAcctSampleTips() {
        return showLoginAcctSampleTips;
    }

    public void setShowLoginAcctSampleTips(boolean showLoginAcctSampleTips) {
        this.showLoginAcctSampleTips = showLoginAcctSampleTips;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public boolean isCanViewPwd() {
        return canViewPwd;
    }

    public void setCanViewPwd(boolean canViewPwd) {
        this.canViewPwd = canViewPwd;
    }
}

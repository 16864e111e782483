/*
 * Collects the switches for an account-security screen: which login identifiers to show, whether
 * the password can be changed, which email, mobile and third-party bindings are allowed, and
 * whether the account can be deleted. Every field is a primitive boolean with a plain getter and
 * setter, so an unset flag reads false; canSetLoginMobile is the only one that starts true.
 */
package com.selvizo.widgetbusiness.propertybean;

public class AccountSecurityBean {
    //show login account or not
    private boolean showLoginAccount;
    //show login mobile or not
    private boolean showLoginMobile;
    //show login email or not
    private boolean showLoginEmail;
    //show mod password or not
    private boolean showModPwd;
    // 是否可以设置邮箱
    private boolean canSetLoginEmail;
    // 是否可以绑定Google账户
    private boolean canBindGoogle;
    // 是否可以绑定Facebook账户
    private boolean canBindFacebook;
    // 是否可以绑定AppleId 账户
    private boolean canBindAppleId;

    /**
     * Starts true, unlike every other flag here, so mobile setup stays allowed unless a caller
     * turns it off.
     */
    private boolean canSetLoginMobile = true;

    /**
     * No initializer, so account deletion is off until setCanDeleteAccount(true) is called.
     */
    private boolean canDeleteAccount;

    /**
     * Getter names keep the field name after the is prefix, so bean-based tools expose properties
     * such as showModPwd and canBindGoogle.
     */
    public boolean isShowModPwd() {
        return showModPwd;
    }

    public void setShowModPwd(boolean showModPwd) {
        this.showModPwd = showModPwd;
    }

    public boolean isShowLoginAccount() {
        return showLoginAccount;
    }

    public void setShowLoginAccount(boolean showLoginAccount) {
        this.showLoginAccount = showLoginAccount;
    }

    public boolean isShowLoginMobile() {
        return showLoginMobile;
    }

    public void setShowLoginMobile(boolean showLoginMobile) {
        this.showLoginMobile = showLoginMobile;
    }

    public boolean isShowLoginEmail() {
        return showLoginEmail;
    }

    public void setShowLoginEmail(boolean showLoginEmail) {
        this.showLoginEmail = showLoginEmail;
    }

    public boolean isCanSetLoginEmail() {
        return canSetLoginEmail;
    }

    public void setCanSetLoginEmail(boolean canSetLoginEmail) {
        this.canSetLoginEmail = canSetLoginEmail;
    }

    public boolean isCanBindGoogle() {
        return canBindGoogle;
    }

    public void setCanBindGoogle(boolean canBindGoogle) {
        this.canBindGoogle = canBindGoogle;
    }

    public boolean isCanBindFacebook() {
        return canBindFacebook;
    }

    public void setCanBindFacebook(boolean canBindFacebook) {
        this.canBindFacebook = canBindFacebook;
    }

    public boolean isCanBindAppleId() {
        return canBindAppleId;
    }

    public void setCanBindAppleId(boolean canBindAppleId) {
        this.canBindAppleId = canBindAppleId;
    }

    public boolean isCanSetLoginMobile() {
        return canSetLoginMobile;
    }

    public void setCanSetLoginMobile(boolean canSetLoginMobile) {
        this.canSetLoginMobile = canSetLoginMobile;
    }

    public boolean isCanDeleteAccount() {
        return canDeleteAccount;
    }

    public void setCanDeleteAccount(boolean canDeleteAccount) {
        this.canDeleteAccount = canDeleteAccount;
    }
}

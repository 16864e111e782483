/*
 * Holds three password-change switches: whether the password can be revealed, whether an OTP is
 * required and whether the old password must be entered.
 */
package com.selvizo.widgetbusiness.propertybean;

public class ChangePwdBean {
    //是否可以查看密码, 默认true
    private boolean canViewPwd = true;
    //是否需要otp, 默认false
    private boolean needOtp = false;
    //改密时是否需要填旧密码， 默认为false
    private boolean needLogin;

    public boolean isCanViewPwd() {
        return canViewPwd;
    }

    public void setCanViewPwd(boolean canViewPwd) {
        this.canViewPwd = canViewPwd;
    }

    public boolean isNeedOtp() {
        return needOtp;
    }

    public void setNeedOtp(boolean needOtp) {
        this.needOtp = needOtp;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}

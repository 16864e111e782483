/*
 * Holds one switch, on by default, for revealing the password on the subscriber password-change
 * screen.
 */
package com.selvizo.widgetbusiness.propertybean;

public class ChangeSubsPwdBean {
    //是否可以查看密码, 默认true
    private boolean canViewPwd = true;

    public boolean isCanViewPwd() {
        return canViewPwd;
    }

    public void setCanViewPwd(boolean canViewPwd) {
        this.canViewPwd = canViewPwd;
    }
}

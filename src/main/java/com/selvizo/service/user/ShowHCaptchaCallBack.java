/*
 * Lets code ask the implementer to display the hCaptcha challenge.
 */
package com.selvizo.service.user;

public interface ShowHCaptchaCallBack {

    /**
     * 弹窗显示hCaptcha
     */
    void showHCaptcha();
}

/*
 * Reports whether a one-time code was sent, with a message on failure.
 */
package com.selvizo.service.captcha;

/**
 * Description 获取验证码回调
 */
public interface CaptchaResult {
    void onSuccess();
    void onFailed(String msg);
}

/*
 * Receives a captcha image stream, or null when the image request fails.
 */
package com.selvizo.service.captcha;

import java.io.InputStream;

/**
 * Description 获取验证码回调
 */
public interface CaptchaImgResult {
    void onResult(InputStream inputStream);
}

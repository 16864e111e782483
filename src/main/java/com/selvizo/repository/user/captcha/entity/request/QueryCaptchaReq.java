/*
 * Holds the captcha serial that CaptchaRepository inserts as a path segment of the captcha image
 * request.
 */
package com.selvizo.repository.user.captcha.entity.request;

/**
 * Description: 查询验证码图片
 */
public class QueryCaptchaReq {

    private String captchaSn;

    public String getCaptchaSn() {
        return captchaSn;
    }

    public void setCaptchaSn(String captchaSn) {
        this.captchaSn = captchaSn;
    }
}

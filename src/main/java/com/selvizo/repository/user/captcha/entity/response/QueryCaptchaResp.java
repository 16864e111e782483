package com.selvizo.repository.user.captcha.entity.response;

/**
 * Description: 验证码图片响应，暂无字段
 */
public class QueryCaptchaResp {
}

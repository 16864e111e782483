/*
 * Serializable request body for third-party login, holding which platform was used, the token or
 * code it issued and the user's id on that platform, exposed through plain getters and setters
 * with no checks.
 */
package com.selvizo.repository.user.login.entity.request;

import java.io.Serializable;

/**
 * oauth登录请求参数
 */
public class OauthLoginReq implements Serializable {
    /**
     * access_token 或者 oauth_code
     */
    private String oauthToken;
    /**
     * 第三方平台
     */
    private String platform;
    /**
     * 平台用户唯一标识
     */
    private String oauthOpenId;

    public String getOauthToken() {
        return oauthToken;
    }

    public void setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
    }

    public String getOauthOpenId() {
        return oauthOpenId;
    }

    public void setOauthOpenId(String oauthOpenId) {
        this.oauthOpenId = oauthOpenId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

}

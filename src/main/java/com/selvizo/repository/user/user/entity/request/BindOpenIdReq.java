/*
 * Request body shared by bindOpenId and unBindOpenId, holding an OAuth token, an open id and a
 * platform name. It implements Serializable, so it can also go through Java serialization, for
 * example when passed between components.
 */
package com.selvizo.repository.user.user.entity.request;

import java.io.Serializable;

public class BindOpenIdReq implements Serializable {

    private String oauthToken;
    private String oauthOpenId;
    /**
     * A free-form string, since no allowed set of values is enforced here.
     */
    private String platform;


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

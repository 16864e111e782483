package com.selvizo.repository.user.login.entity.response;

/**
 * Reply of the digital ID authorisation: the page the user is sent to.
 */
public class DigitameAuthorizeResp {
    private String authorizeUrl;

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public void setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
    }
}

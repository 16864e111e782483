package com.selvizo.login.ui.repository;

/**
 * Reply of the digital ID authorisation: the page the user is sent to.
 */
public class DigitameAuthorizeResp {

    private String authorizeUrl;

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }
}

/*
 * Holds the reply of the current-info request: the current account, role, subscription and
 * customer identifiers, plus a nested user-info object. It exposes them through plain getters and
 * setters with no validation.
 */
package com.selvizo.repository.personas.entity.response;

import com.selvizo.repository.user.login.entity.response.LoginInfoResp;

public class CurrentInfoResp {

    /**
     * currentAcctNbr and currentAccNbr (declared further down) are separate fields with their own
     * accessors; setting one leaves the other untouched.
     */
    private String currentAcctNbr;

    /**
     * A primitive long, so it reads 0 rather than null when it is never set.
     */
    private long currentAcctId;

    private String currentRole;

    private String currentSubsId;

    private String currentAccNbr;

    private String currentCustId;

    private String currentCustNbr;

    /**
     * Starts as an empty UserInfo, so getUserInfo returns a non-null object unless setUserInfo is
     * given null.
     */
    private LoginInfoResp.UserInfo userInfo = new LoginInfoResp.UserInfo();

    public String getCurrentAcctNbr() {
        return currentAcctNbr;
    }

    public void setCurrentAcctNbr(String currentAcctNbr) {
        this.currentAcctNbr = currentAcctNbr;
    }

    public long getCurrentAcctId() {
        return currentAcctId;
    }

    public void setCurrentAcctId(long currentAcctId) {
        this.currentAcctId = currentAcctId;
    }

    public String getCurrentRole() {
        return currentRole;
    }

    public void setCurrentRole(String currentRole) {
        this.currentRole = currentRole;
    }

    public String getCurrentSubsId() {
        return currentSubsId;
    }

    public void setCurrentSubsId(String currentSubsId) {
        this.currentSubsId = currentSubsId;
    }

    public String getCurrentAccNbr() {
        return currentAccNbr;
    }

    public void setCurrentAccNbr(String currentAccNbr) {
        this.currentAccNbr = currentAccNbr;
    }

    public String getCurrentCustId() {
        return currentCustId;
    }

    public void setCurrentCustId(String currentCustId) {
        this.currentCustId = currentCustId;
    }

    public String getCurrentCustNbr() {
        return currentCustNbr;
    }

    public void setCurrentCustNbr(String currentCustNbr) {
        this.currentCustNbr = currentCustNbr;
    }

    public LoginInfoResp.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginInfoResp.UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}

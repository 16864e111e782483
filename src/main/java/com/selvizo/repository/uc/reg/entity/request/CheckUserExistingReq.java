/*
 * Request body for checkUserExisting, holding a login account and its type; the endpoint answers
 * with a Boolean inside BaseResp.
 */
package com.selvizo.repository.uc.reg.entity.request;

public class CheckUserExistingReq {
    /**
     * Any string is accepted; this class does not check the value.
     */
    private String loginAcctType;
    private String loginAcct;

    public String getLoginAcctType() {
        return loginAcctType;
    }

    public void setLoginAcctType(String loginAcctType) {
        this.loginAcctType = loginAcctType;
    }

    public String getLoginAcct() {
        return loginAcct;
    }

    public void setLoginAcct(String loginAcct) {
        this.loginAcct = loginAcct;
    }
}

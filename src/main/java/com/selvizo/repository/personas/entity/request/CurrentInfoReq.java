package com.selvizo.repository.personas.entity.request;

/**
 * Request body of /ecare/user/currentInfo: either the selected service number or the login account.
 */
public class CurrentInfoReq {
    private String currentAccNbr;
    private String loginAccount;

    public String getCurrentAccNbr() {
        return currentAccNbr;
    }

    public void setCurrentAccNbr(String currentAccNbr) {
        this.currentAccNbr = currentAccNbr;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }
}

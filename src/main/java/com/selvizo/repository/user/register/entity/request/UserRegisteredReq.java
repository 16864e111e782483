package com.selvizo.repository.user.register.entity.request;

/**
 * An account to check, either a mobile number or an email.
 */
public class UserRegisteredReq {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}

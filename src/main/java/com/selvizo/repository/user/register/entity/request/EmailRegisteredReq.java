package com.selvizo.repository.user.register.entity.request;

/**
 * Body of the check whether an email is registered.
 */
public class EmailRegisteredReq {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

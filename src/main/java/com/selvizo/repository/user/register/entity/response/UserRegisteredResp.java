/*
 * Result of the email or mobile registration lookup: a string registration status plus a boolean
 * isMobile flag, exposed through plain getters and setters.
 */
package com.selvizo.repository.user.register.entity.response;

public class UserRegisteredResp {
    private boolean isMobile;
    private String userRegistered;

    public boolean isMobile() {
        return isMobile;
    }

    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    public String getUserRegistered() {
        return userRegistered;
    }

    public void setUserRegistered(String userRegistered) {
        this.userRegistered = userRegistered;
    }

}

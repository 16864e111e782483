/*
 * Holds the three strings of a password change behind plain getters and setters. Nothing is
 * checked or transformed here, so a field left unset stays null.
 */
package com.selvizo.repository.user.password.entity.request;

/**
 * Body of changing the password; both passwords are sent encrypted.
 */
public class ModifyUserPasswordReq {
    private String oldPassword;
    private String password;
    /**
     * The otp is stored apart from both passwords, and no setter ties it to them.
     */
    private String otp;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

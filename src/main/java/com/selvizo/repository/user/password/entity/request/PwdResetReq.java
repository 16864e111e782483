/*
 * Carries the four strings of a forgotten-password reset through plain accessors. The getters
 * return exactly what was set, and an unset field stays null, because the class neither validates
 * nor fills in any value.
 */
package com.selvizo.repository.user.password.entity.request;

/**
 * Body of resetting a forgotten password. referenceId comes from the OTP check; password is sent
 * encrypted.
 */
public class PwdResetReq {
    private String account;
    private String otp;
    private String password;
    /**
     * referenceId is kept as an opaque string. This class neither reads it nor checks that it
     * matches the account.
     */
    private String referenceId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}

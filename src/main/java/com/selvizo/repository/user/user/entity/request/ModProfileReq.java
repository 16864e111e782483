/*
 * Holds six independent strings with plain accessors. Each field starts as null and is stored and
 * returned without any check, so a caller can fill any subset.
 */
package com.selvizo.repository.user.user.entity.request;

/**
 * Body of a profile change. Only the fields being changed are set.
 */
public class ModProfileReq {
    private String userName;
    private String mobile;
    private String email;
    /**
     * otp and emailOtp are separate fields, so both codes can travel in one body.
     */
    private String otp;
    private String emailOtp;
    /**
     * referenceId is held as an opaque string and is not checked against either code.
     */
    private String referenceId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getEmailOtp() {
        return emailOtp;
    }

    public void setEmailOtp(String emailOtp) {
        this.emailOtp = emailOtp;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}

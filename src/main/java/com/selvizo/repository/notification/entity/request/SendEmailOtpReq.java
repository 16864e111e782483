/*
 * Plain request bean with two string fields, email and businessType, each read and written through
 * its own accessor pair.
 */
package com.selvizo.repository.notification.entity.request;

/**
 * Request body of /ecare/notification/sendEmailOtp.
 */
public class SendEmailOtpReq {
    /**
     * Stored as given; the class does no format check.
     */
    private String email;
    private String businessType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}

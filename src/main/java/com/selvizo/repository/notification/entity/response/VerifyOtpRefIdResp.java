/*
 * Holds the reference id string from the OTP verify reply, read and written through one accessor
 * pair.
 */
package com.selvizo.repository.notification.entity.response;

/**
 * Result of /ecare/notification/otp/verify.
 */
public class VerifyOtpRefIdResp {
    private String referenceId;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}

package com.selvizo.repository.user.password.entity.response;

/**
 * Reply of the reset OTP check: the reference the reset is then sent with.
 */
public class ResetOtpVerifyResp {
    private String referenceId;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}

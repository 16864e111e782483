package com.selvizo.repository.user.user.entity.response;

/**
 * Reply of the re-authentication: the reference the following change is sent with.
 */
public class AuthenticationResp {
    private String referenceId;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}

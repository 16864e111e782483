/*
 * Request body for bindCustOverride, carrying a single reference id through a plain setter and
 * getter.
 */
package com.selvizo.repository.user.user.entity.request;

public class BindCustOverrideReq {

    private String referenceId;
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
    public String getReferenceId() {
        return referenceId;
    }
}
